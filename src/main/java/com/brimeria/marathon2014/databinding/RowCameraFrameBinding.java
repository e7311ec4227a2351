/*
 * Wraps the row_camera_frame layout, a RelativeLayout with two ImageViews, in a typed holder. bind
 * looks up the two images, then reuses the root as rlFramesMainLayout, so that field and getRoot
 * return the same view. Both inflate overloads feed into bind.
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

public final class RowCameraFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivSelectedImg;

  @NonNull
  public final RelativeLayout rlFramesMainLayout;

  private RowCameraFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFrame,
      @NonNull ImageView ivSelectedImg, @NonNull RelativeLayout rlFramesMainLayout) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
    this.ivSelectedImg = ivSelectedImg;
    this.rlFramesMainLayout = rlFramesMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCameraFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCameraFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true attach flag adds it afterward and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_camera_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCameraFrameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // If iv_frame is missing, the block is left with id still set to R.id.iv_frame, so
      // iv_selected_img is never searched and the message names iv_frame.
      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_selected_img;
      ImageView ivSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImg == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed for it. The cast runs only after
      // both images are found, so a missing image is reported before a wrong root type would be.
      RelativeLayout rlFramesMainLayout = (RelativeLayout) rootView;

      return new RowCameraFrameBinding((RelativeLayout) rootView, ivFrame, ivSelectedImg,
          rlFramesMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
