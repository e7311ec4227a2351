/*
 * Wraps the root of the include_divider layout, which has no child views to look up, so the
 * binding holds only that root.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeria.marathon2014.R;

public final class IncludeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no child lookup or cast after it, any View type is accepted
    // as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDividerBinding(rootView);
  }
}
