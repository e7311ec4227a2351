/*
 * Binds the fragment_social layout to typed references to its views. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up thirteen child views by ID and stores
 * them, together with the root, in final fields of a new instance. The lookups run in a fixed
 * order and stop at the first absent ID, which is turned into a NullPointerException naming that
 * resource. The root must be a RelativeLayout, because bind casts it before construction.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSocialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; it is private, so callers reach it
   * only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconstarline;

  @NonNull
  public final ImageView ivRaceRightarrow;

  @NonNull
  public final ImageView ivYoureadyicon;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final RelativeLayout rlSubSelectorExercise;

  @NonNull
  public final RelativeLayout rlSubSelectorcheck;

  @NonNull
  public final RelativeLayout rlSubSelectorstartline;

  @NonNull
  public final RelativeLayout rlTwitter;

  /**
   * Bound to tv_exercise_title. This is a separate view from tvExercisetitle below, whose ID
   * tv_exercisetitle has no underscore before "title", so swapping the two fields would address
   * the wrong text view.
   */
  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvExercisetitle;

  @NonNull
  public final TextView tvStartlineTitle;

  @NonNull
  public final TextView tvTitleEvent;

  /**
   * Private, so instances come only from bind, which has already checked that each child is
   * non-null; the constructor only stores what it is given.
   */
  private FragmentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconstarline, @NonNull ImageView ivRaceRightarrow,
      @NonNull ImageView ivYoureadyicon, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlInstagram, @NonNull RelativeLayout rlSubSelectorExercise,
      @NonNull RelativeLayout rlSubSelectorcheck, @NonNull RelativeLayout rlSubSelectorstartline,
      @NonNull RelativeLayout rlTwitter, @NonNull TextView tvExerciseTitle,
      @NonNull TextView tvExercisetitle, @NonNull TextView tvStartlineTitle,
      @NonNull TextView tvTitleEvent) {
    this.rootView = rootView;
    this.ivIconstarline = ivIconstarline;
    this.ivRaceRightarrow = ivRaceRightarrow;
    this.ivYoureadyicon = ivYoureadyicon;
    this.rlFacebook = rlFacebook;
    this.rlInstagram = rlInstagram;
    this.rlSubSelectorExercise = rlSubSelectorExercise;
    this.rlSubSelectorcheck = rlSubSelectorcheck;
    this.rlSubSelectorstartline = rlSubSelectorstartline;
    this.rlTwitter = rlTwitter;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvExercisetitle = tvExercisetitle;
    this.tvStartlineTitle = tvStartlineTitle;
    this.tvTitleEvent = tvTitleEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no parent-derived layout
    // params, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false so the inflater can build layout params for
    // the root from it; any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, and id still
    // holds the ID that failed, so only the first missing view is reported. For example, if
    // rl_facebook is absent, the three ImageView lookups succeed, id is set to R.id.rl_facebook,
    // and the break leads to an exception naming it.
    missingId: {
      id = R.id.iv_iconstarline;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when the ID is not found there.
      ImageView ivIconstarline = ViewBindings.findChildViewById(rootView, id);
      if (ivIconstarline == null) {
        break missingId;
      }

      id = R.id.iv_race_rightarrow;
      ImageView ivRaceRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceRightarrow == null) {
        break missingId;
      }

      id = R.id.iv_youreadyicon;
      ImageView ivYoureadyicon = ViewBindings.findChildViewById(rootView, id);
      if (ivYoureadyicon == null) {
        break missingId;
      }

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_instagram;
      RelativeLayout rlInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rlInstagram == null) {
        break missingId;
      }

      id = R.id.rl_sub_selector_exercise;
      RelativeLayout rlSubSelectorExercise = ViewBindings.findChildViewById(rootView, id);
      if (rlSubSelectorExercise == null) {
        break missingId;
      }

      id = R.id.rl_sub_selectorcheck;
      RelativeLayout rlSubSelectorcheck = ViewBindings.findChildViewById(rootView, id);
      if (rlSubSelectorcheck == null) {
        break missingId;
      }

      id = R.id.rl_sub_selectorstartline;
      RelativeLayout rlSubSelectorstartline = ViewBindings.findChildViewById(rootView, id);
      if (rlSubSelectorstartline == null) {
        break missingId;
      }

      id = R.id.rl_twitter;
      RelativeLayout rlTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_exercisetitle;
      TextView tvExercisetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisetitle == null) {
        break missingId;
      }

      id = R.id.tv_startline_title;
      TextView tvStartlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_event;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded; the cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new FragmentSocialBinding((RelativeLayout) rootView, ivIconstarline, ivRaceRightarrow,
          ivYoureadyicon, rlFacebook, rlInstagram, rlSubSelectorExercise, rlSubSelectorcheck,
          rlSubSelectorstartline, rlTwitter, tvExerciseTitle, tvExercisetitle, tvStartlineTitle,
          tvTitleEvent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
