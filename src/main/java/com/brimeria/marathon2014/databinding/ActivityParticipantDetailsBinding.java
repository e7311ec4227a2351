/*
 * Binds the activity_participant_details layout to typed fields. The inflate overloads create the
 * tree and pass it to bind. bind looks up four child ids in a fixed order and then casts the root
 * to a RelativeLayout, which is exposed both as getRoot() and as rlParticipantActivity. A missing
 * child raises a NullPointerException naming the first absent id.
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

public final class ActivityParticipantDetailsBinding implements ViewBinding {
  /**
   * The same instance as rlParticipantActivity; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final RelativeLayout llMainLayout;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlParticipantActivity;

  /**
   * Private, and called only once every lookup in bind has found its view, so no field is left
   * null.
   */
  private ActivityParticipantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFooterImage, @NonNull RelativeLayout llFooter,
      @NonNull RelativeLayout llMainLayout, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlParticipantActivity) {
    this.rootView = rootView;
    this.ivFooterImage = ivFooterImage;
    this.llFooter = llFooter;
    this.llMainLayout = llMainLayout;
    this.llToolbar = llToolbar;
    this.rlParticipantActivity = rlParticipantActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. A parent passed with false is used
   * only to give the root its layout params.
   */
  @NonNull
  public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_participant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantDetailsBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the block knows which one was missing.
    int id;
    missingId: {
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

      id = R.id.ll_main_layout;
      RelativeLayout llMainLayout = ViewBindings.findChildViewById(rootView, R.id.ll_main_layout);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      // The cast is done last, so a missing child is reported before a wrong root type is noticed;
      // a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlParticipantActivity = (RelativeLayout) rootView;

      return new ActivityParticipantDetailsBinding((RelativeLayout) rootView, ivFooterImage,
          llFooter, llMainLayout, llToolbar, rlParticipantActivity);
    }
    // Produces a message such as "Missing required view with ID:
    // com.brimeria.marathon2014:id/ll_main_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
