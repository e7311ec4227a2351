/*
 * Wraps the common_layout_progress_bar layout, whose RelativeLayout root is the only view exposed.
 * bind looks up no children, so it can fail only on a null or wrongly typed root. rlProgressMain
 * and getRoot() return the same object.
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

public final class CommonLayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final RelativeLayout rlProgressMain;

  private CommonLayoutProgressBarBinding(@NonNull RelativeLayout rootView,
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
  public static CommonLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.common_layout_progress_bar, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutProgressBarBinding bind(@NonNull View rootView) {
    // There are no child lookups that would otherwise fail, so null is rejected explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rlProgressMain = (RelativeLayout) rootView;

    return new CommonLayoutProgressBarBinding((RelativeLayout) rootView, rlProgressMain);
  }
}
