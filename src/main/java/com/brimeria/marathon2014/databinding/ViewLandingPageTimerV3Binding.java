/*
 * Wraps the landing page timer layout, whose root must be a LinearLayout, and exposes only that
 * root, since the binding holds no child fields. inflate loads the layout and passes it to bind,
 * which checks for null and casts.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeria.marathon2014.R;

public final class ViewLandingPageTimerV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLandingPageTimerV3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandingPageTimerV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandingPageTimerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_landing_page_timer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandingPageTimerV3Binding bind(@NonNull View rootView) {
    // With no children to look up, the null check on the root is the only validation; a null root
    // fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewLandingPageTimerV3Binding((LinearLayout) rootView);
  }
}
