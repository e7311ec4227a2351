/*
 * Binds the regions layout: two ImageButtons, a ProgressBar, a toolbar LinearLayout and the
 * rl_face_fragment RelativeLayout, all below a RelativeLayout root. inflate inflates and calls
 * bind. bind finds each child by ID in turn and either returns a fully filled binding or throws,
 * naming the first absent ID.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityRegionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonDownload;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFaceFragment;

  private ActivityRegionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonDownload, @NonNull ImageButton buttonRefresh,
      @NonNull LinearLayout llToolbar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlFaceFragment) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonRefresh = buttonRefresh;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlFaceFragment = rlFaceFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so its LayoutParams fit parent. When
    // attachToParent is true, the explicit addView attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID an error names. With both buttons gone, only
    // button_download is reported, since the first failure breaks out before button_refresh is
    // searched.
    missingId: {
      id = R.id.button_download;
      ImageButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      ImageButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_face_fragment;
      RelativeLayout rlFaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even after
      // every child was found.
      return new ActivityRegionsBinding((RelativeLayout) rootView, buttonDownload, buttonRefresh,
          llToolbar, progressBar, rlFaceFragment);
    }
    // getResourceName turns the remembered numeric ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
