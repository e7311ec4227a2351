/*
 * Holds typed references to the views of the activity_tracking_features layout: inflate builds the
 * view tree and passes its root to bind, which finds the required children and returns one holder
 * with final fields. The root RelativeLayout is exposed both by getRoot and as
 * activityTrackingFeaturesLayout, beside the included toolbar wrapped in a ToolbarBinding and the
 * rlFragContainer layout. A missing child makes bind throw, so no holder is ever built with a null
 * field.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityTrackingFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTrackingFeaturesLayout;

  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final RelativeLayout rlFragContainer;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private ActivityTrackingFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTrackingFeaturesLayout, @NonNull ToolbarBinding icToolbar,
      @NonNull RelativeLayout rlFragContainer) {
    this.rootView = rootView;
    this.activityTrackingFeaturesLayout = activityTrackingFeaturesLayout;
    this.icToolbar = icToolbar;
    this.rlFragContainer = rlFragContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // always receives the RelativeLayout while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tracking_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root itself becomes this field, so it and getRoot return the same object; a root of
      // another class fails here with ClassCastException rather than by the missing-view path.
      RelativeLayout activityTrackingFeaturesLayout = (RelativeLayout) rootView;

      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.rl_frag_container;
      RelativeLayout rlFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFragContainer == null) {
        break missingId;
      }

      return new ActivityTrackingFeaturesBinding((RelativeLayout) rootView,
          activityTrackingFeaturesLayout, binding_icToolbar, rlFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
