/*
 * Wraps the second landing page timer layout, whose root must be a RelativeLayout, and exposes
 * only that root because the binding keeps no child fields. inflate loads the layout and passes
 * the root to bind, which checks for null and casts.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeria.marathon2014.R;

public final class ViewLandingPageTimerV5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewLandingPageTimerV5Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandingPageTimerV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandingPageTimerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root; the optional attach
    // step below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_landing_page_timer_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandingPageTimerV5Binding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case rejected before the cast, and it is
    // reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast differs from the other timer layout: this layout's root must be a RelativeLayout,
    // not a LinearLayout.
    return new ViewLandingPageTimerV5Binding((RelativeLayout) rootView);
  }
}
