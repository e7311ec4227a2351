/*
 * Wraps the progress_bar layout, whose root is itself the only view exposed, in a typed holder.
 * Both inflate overloads delegate to bind, which does no child lookup and simply casts the root,
 * so progressview and getRoot return the same RelativeLayout.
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

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressview;

  private ProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressview) {
    this.rootView = rootView;
    this.progressview = progressview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // No child is looked up, so this null check is the only validation bind performs; a root that
    // is not a RelativeLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout progressview = (RelativeLayout) rootView;

    return new ProgressBarBinding((RelativeLayout) rootView, progressview);
  }
}
