/*
 * Binds the new_loading_layout layout, whose root is a single RelativeLayout. That same view
 * object fills both the root and rlProgressMain, so no child lookup is done and nothing can be
 * missing.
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

public final class NewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlProgressMain;

  private NewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlProgressMain) {
    this.rootView = rootView;
    this.rlProgressMain = rlProgressMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Having no child lookup, this bind checks only the root for null and reports it as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlProgressMain is the root itself, so getRoot() and rlProgressMain return the same object. A
    // root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout rlProgressMain = (RelativeLayout) rootView;

    return new NewLoadingLayoutBinding((RelativeLayout) rootView, rlProgressMain);
  }
}
