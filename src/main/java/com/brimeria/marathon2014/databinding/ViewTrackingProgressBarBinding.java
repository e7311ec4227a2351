/*
 * Binds the tracking progress layout to its ProgressBar and progress text view, under a
 * RelativeLayout root. The inflate overloads load the layout and pass the root to bind. bind looks
 * up progressber_tracking and then tv_progress_text, and it returns a binding only if both are
 * found. Otherwise it throws, naming the first missing id, so callers can use both fields without
 * null checks.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ViewTrackingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressberTracking;

  @NonNull
  public final TextView tvProgressText;

  private ViewTrackingProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressberTracking, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.progressberTracking = progressberTracking;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root, not the parent; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tracking_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackingProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The progress bar is checked first, so if it and the text view are both absent, the message
      // names progressber_tracking.
      id = R.id.progressber_tracking;
      ProgressBar progressberTracking = ViewBindings.findChildViewById(rootView, id);
      if (progressberTracking == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Unlike most of the other popups and views, this root must be a RelativeLayout; another
      // root type throws ClassCastException here.
      return new ViewTrackingProgressBarBinding((RelativeLayout) rootView, progressberTracking,
          tvProgressText);
    }
    // id holds the lookup that broke out, and its resource name makes the exception show which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
