/*
 * Binds the selfie layout, whose RelativeLayout root holds image views, frame and swipe-up
 * LinearLayouts, a frames RecyclerView, a toolbar and a footer. inflate inflates the layout and
 * passes its root to bind. bind looks up twelve children by ID and uses the root itself for
 * rl_selfie_main. If any lookup fails, it throws a NullPointerException naming the first missing
 * ID, so no binding is built with a null field.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivitySelfieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clCrop;

  @NonNull
  public final ImageView ivSelfieBlur;

  @NonNull
  public final ImageView ivSelfieFrame;

  @NonNull
  public final ImageView ivSelfiePreview;

  @NonNull
  public final ImageView ivSelfieView;

  @NonNull
  public final ImageView ivSelfieViewLandscape;

  @NonNull
  public final LinearLayout llRframes;

  @NonNull
  public final LinearLayout llSwipeUp;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlSelfieMain;

  @NonNull
  public final RecyclerView rvFrames;

  @NonNull
  public final TextView tvSwipeUp;

  /**
   * Receives the root twice, as rootView and rlSelfieMain; bind passes the same object for both,
   * so getRoot and rlSelfieMain return one view.
   */
  private ActivitySelfieBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clCrop,
      @NonNull ImageView ivSelfieBlur, @NonNull ImageView ivSelfieFrame,
      @NonNull ImageView ivSelfiePreview, @NonNull ImageView ivSelfieView,
      @NonNull ImageView ivSelfieViewLandscape, @NonNull LinearLayout llRframes,
      @NonNull LinearLayout llSwipeUp, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlSelfieMain,
      @NonNull RecyclerView rvFrames, @NonNull TextView tvSwipeUp) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.ivSelfieBlur = ivSelfieBlur;
    this.ivSelfieFrame = ivSelfieFrame;
    this.ivSelfiePreview = ivSelfiePreview;
    this.ivSelfieView = ivSelfieView;
    this.ivSelfieViewLandscape = ivSelfieViewLandscape;
    this.llRframes = llRframes;
    this.llSwipeUp = llSwipeUp;
    this.llToolbar = llToolbar;
    this.rlFooter = rlFooter;
    this.rlSelfieMain = rlSelfieMain;
    this.rvFrames = rvFrames;
    this.tvSwipeUp = tvSwipeUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so LayoutParams come from parent while the returned
    // view stays the layout's root.
    View root = inflater.inflate(R.layout.activity_selfie, parent, false);
    // addView runs before bind, so if bind then throws, the root is already in the parent; a true
    // attachToParent also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these IDs, not only a freshly inflated one, but the
   * root must be a RelativeLayout for the casts to succeed.
   */
  @NonNull
  public static ActivitySelfieBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; a null result jumps past the return to the
    // throw, keeping that ID.
    missingId: {
      id = R.id.cl_crop;
      RelativeLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.iv_selfie_blur;
      ImageView ivSelfieBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieBlur == null) {
        break missingId;
      }

      id = R.id.iv_selfie_frame;
      ImageView ivSelfieFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieFrame == null) {
        break missingId;
      }

      id = R.id.iv_selfie_preview;
      ImageView ivSelfiePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiePreview == null) {
        break missingId;
      }

      id = R.id.iv_selfie_view;
      ImageView ivSelfieView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieView == null) {
        break missingId;
      }

      id = R.id.iv_selfie_view_landscape;
      ImageView ivSelfieViewLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieViewLandscape == null) {
        break missingId;
      }

      id = R.id.ll_rframes;
      LinearLayout llRframes = ViewBindings.findChildViewById(rootView, id);
      if (llRframes == null) {
        break missingId;
      }

      id = R.id.ll_swipe_up;
      LinearLayout llSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeUp == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      // No check here: the root is used as rl_selfie_main directly, so id keeps R.id.rl_footer
      // until rv_frames is searched.
      RelativeLayout rlSelfieMain = (RelativeLayout) rootView;

      id = R.id.rv_frames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvFrames == null) {
        break missingId;
      }

      id = R.id.tv_swipe_up;
      TextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view; every field is set from these
      // locals, and none is null.
      return new ActivitySelfieBinding((RelativeLayout) rootView, clCrop, ivSelfieBlur,
          ivSelfieFrame, ivSelfiePreview, ivSelfieView, ivSelfieViewLandscape, llRframes, llSwipeUp,
          llToolbar, rlFooter, rlSelfieMain, rvFrames, tvSwipeUp);
    }
    // Example: with every view present except tv_swipe_up, the first eleven lookups pass, id ends
    // as R.id.tv_swipe_up, and the message ends with id/tv_swipe_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller handling a missing-view failure must catch
    // that type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
