/*
 * Turns the spectator-corner layout into an object that holds its ScrollView root and twelve
 * TextViews, so callers can reach those views without looking them up. Both inflate overloads
 * build the view tree with LayoutInflater, may add it to a parent, and then hand the root to bind.
 * bind fetches each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The fields are final and
 * set once, so a binding refers to one inflated tree for its whole life.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSpectatorCornerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is assigned once in the constructor and is never null, because
   * bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvBeginFinish;

  @NonNull
  public final TextView tvOpinionPoll;

  @NonNull
  public final TextView tvSpectCornerArMedal;

  @NonNull
  public final TextView tvSpectCornerCheerSign;

  @NonNull
  public final TextView tvSpectCornerCheercard;

  @NonNull
  public final TextView tvSpectCornerCheercardNative;

  @NonNull
  public final TextView tvSpectCornerEmoji;

  @NonNull
  public final TextView tvSpectCornerGallery;

  @NonNull
  public final TextView tvSpectCornerPlayRun;

  @NonNull
  public final TextView tvSpectCornerSelfie;

  @NonNull
  public final TextView tvSpectCornerShareBib;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FragmentSpectatorCornerBinding(@NonNull ScrollView rootView, @NonNull TextView tvAr,
      @NonNull TextView tvBeginFinish, @NonNull TextView tvOpinionPoll,
      @NonNull TextView tvSpectCornerArMedal, @NonNull TextView tvSpectCornerCheerSign,
      @NonNull TextView tvSpectCornerCheercard, @NonNull TextView tvSpectCornerCheercardNative,
      @NonNull TextView tvSpectCornerEmoji, @NonNull TextView tvSpectCornerGallery,
      @NonNull TextView tvSpectCornerPlayRun, @NonNull TextView tvSpectCornerSelfie,
      @NonNull TextView tvSpectCornerShareBib) {
    this.rootView = rootView;
    this.tvAr = tvAr;
    this.tvBeginFinish = tvBeginFinish;
    this.tvOpinionPoll = tvOpinionPoll;
    this.tvSpectCornerArMedal = tvSpectCornerArMedal;
    this.tvSpectCornerCheerSign = tvSpectCornerCheerSign;
    this.tvSpectCornerCheercard = tvSpectCornerCheercard;
    this.tvSpectCornerCheercardNative = tvSpectCornerCheercardNative;
    this.tvSpectCornerEmoji = tvSpectCornerEmoji;
    this.tvSpectCornerGallery = tvSpectCornerGallery;
    this.tvSpectCornerPlayRun = tvSpectCornerPlayRun;
    this.tvSpectCornerSelfie = tvSpectCornerSelfie;
    this.tvSpectCornerShareBib = tvSpectCornerShareBib;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpectatorCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpectatorCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself rather than
    // the parent, and bind needs that root. The parent, when given, still supplies the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_spectator_corner, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpectatorCornerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only the final
    // return leaves the block normally. For example, if tv_ar is found but tv_begin_finish is not,
    // id still holds R.id.tv_begin_finish at the break, and the later ids are never checked.
    missingId: {
      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_begin_finish;
      TextView tvBeginFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginFinish == null) {
        break missingId;
      }

      id = R.id.tv_opinion_poll;
      TextView tvOpinionPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPoll == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_ar_medal;
      TextView tvSpectCornerArMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerArMedal == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_cheer_sign;
      TextView tvSpectCornerCheerSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerCheerSign == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_cheercard;
      TextView tvSpectCornerCheercard = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerCheercard == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_cheercard_native;
      TextView tvSpectCornerCheercardNative = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerCheercardNative == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_emoji;
      TextView tvSpectCornerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerEmoji == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_gallery;
      TextView tvSpectCornerGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerGallery == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_play_run;
      TextView tvSpectCornerPlayRun = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerPlayRun == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_selfie;
      TextView tvSpectCornerSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerSelfie == null) {
        break missingId;
      }

      id = R.id.tv_spect_corner_share_bib;
      TextView tvSpectCornerShareBib = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectCornerShareBib == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentSpectatorCornerBinding((ScrollView) rootView, tvAr, tvBeginFinish,
          tvOpinionPoll, tvSpectCornerArMedal, tvSpectCornerCheerSign, tvSpectCornerCheercard,
          tvSpectCornerCheercardNative, tvSpectCornerEmoji, tvSpectCornerGallery,
          tvSpectCornerPlayRun, tvSpectCornerSelfie, tvSpectCornerShareBib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
