/*
 * Binds the next_layout layout, whose root is one ImageView. bind stores that same view as both
 * root and ivNext, so no child lookup is done.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeria.marathon2014.R;

public final class NextLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivNext;

  private NextLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ImageView itself is returned. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextLayoutBinding bind(@NonNull View rootView) {
    // The only check is the explicit null check on the root, because no child ids exist to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivNext and getRoot() refer to the same ImageView. A root of any other type throws
    // ClassCastException here.
    ImageView ivNext = (ImageView) rootView;

    return new NextLayoutBinding((ImageView) rootView, ivNext);
  }
}
