/*
 * Binds the activity_media_gallery_full_screen layout to typed fields. The inflate overloads
 * create the tree and pass it to bind. bind treats the root RelativeLayout as
 * activityGalleryFullScreen and looks up four child ids in order. The first one that is missing
 * aborts with a NullPointerException naming it.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityMediaGalleryFullScreenBinding implements ViewBinding {
  /**
   * The same object as activityGalleryFullScreen; both come from the single root view given to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGalleryFullScreen;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlFullscreen;

  private ActivityMediaGalleryFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGalleryFullScreen, @NonNull ImageView ivFooterImage,
      @NonNull RelativeLayout llFooter, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlFullscreen) {
    this.rootView = rootView;
    this.activityGalleryFullScreen = activityGalleryFullScreen;
    this.ivFooterImage = ivFooterImage;
    this.llFooter = llFooter;
    this.llToolbar = llToolbar;
    this.rlFullscreen = rlFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   * Passing a parent with false only supplies layout params for the root.
   */
  @NonNull
  public static ActivityMediaGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_gallery_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaGalleryFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned; a root that is not a RelativeLayout throws
      // ClassCastException here. The compiler accepts the unassigned id because every break
      // follows an assignment.
      RelativeLayout activityGalleryFullScreen = (RelativeLayout) rootView;

      id = R.id.iv_footer_image;
      ImageView ivFooterImage = ViewBindings.findChildViewById(rootView, R.id.iv_footer_image);
      if (ivFooterImage == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, R.id.ll_footer);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen;
      RelativeLayout rlFullscreen = ViewBindings.findChildViewById(rootView, R.id.rl_fullscreen);
      if (rlFullscreen == null) {
        break missingId;
      }

      // The root appears twice, cast again for rootView and as activityGalleryFullScreen, so both
      // fields hold one instance.
      return new ActivityMediaGalleryFullScreenBinding((RelativeLayout) rootView,
          activityGalleryFullScreen, ivFooterImage, llFooter, llToolbar, rlFullscreen);
    }
    // The message carries the full resource name, e.g. "com.brimeria.marathon2014:id/ll_footer".
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
