/*
 * Exposes the progress bar and two text views of the include_layout_progress resource, whose root
 * is a ConstraintLayout, through typed fields. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the three children by id in field order and either builds the
 * binding or throws, naming the first child it could not find. Fields are final and never
 * reassigned after construction.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludeLayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressberTracking;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnit;

  private IncludeLayoutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressberTracking, @NonNull TextView tvValue,
      @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.progressberTracking = progressberTracking;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; when attachToParent is true it is
    // added to the parent just below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressber_tracking;
      ProgressBar progressberTracking = ViewBindings.findChildViewById(rootView, id);
      if (progressberTracking == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new IncludeLayoutProgressBinding((ConstraintLayout) rootView, progressberTracking,
          tvValue, tvValueUnit);
    }
    // This names the first missing view in check order, e.g. "com.brimeria.marathon2014:id/tv_value"
    // when the progress bar was found but tv_value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
