/*
 * Wraps the row_selfie_frame layout, whose root must be a RelativeLayout, and gives direct access
 * to its single ImageView. The inflate overloads build the tree and pass its root to bind, which
 * looks up iv_selfie_frame beneath the root and throws a NullPointerException naming that id if it
 * is absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowSelfieFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelfieFrame;

  private RowSelfieFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelfieFrame) {
    this.rootView = rootView;
    this.ivSelfieFrame = ivSelfieFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelfieFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelfieFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to parent by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_selfie_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelfieFrameBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a failure here always reports iv_selfie_frame.
    missingId: {
      id = R.id.iv_selfie_frame;
      ImageView ivSelfieFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieFrame == null) {
        break missingId;
      }

      return new RowSelfieFrameBinding((RelativeLayout) rootView, ivSelfieFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
