/*
 * Wraps the root FrameLayout of the live-broadcast holder layout, and the binding exposes no child
 * fields, only that root through getRoot. Inflation follows the same inflate-then-bind path as the
 * other bindings, but here bind performs no child lookups.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeria.marathon2014.R;

public final class FragmentLiveBroadcastHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLiveBroadcastHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_live_broadcast_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastHolderBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only test bind makes before the
    // unchecked cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentLiveBroadcastHolderBinding((FrameLayout) rootView);
  }
}
