/*
 * Gives typed access to the views of the fragment_dynamic_landing layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id under the root, stops at the first absent one and throws an exception naming it, and
 * otherwise passes every view to the private constructor. The root must be a RelativeLayout;
 * getRoot returns it, and llLandingContainer holds the same object. The fields are final and set
 * once, so a binding keeps pointing at the tree it was built from even if that tree changes later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.landing.timer.TimerWidgetCustomLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class FragmentDynamicLandingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it holds the same view as llLandingContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopTimer;

  @NonNull
  public final ImageView ivTracking;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llBottomFixedIcons;

  @NonNull
  public final LinearLayout llBottomIcons;

  /**
   * Not found by id like the other fields: bind fills it with the root itself, cast to
   * RelativeLayout, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout llLandingContainer;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSpectator;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TimerWidgetCustomLayout timer;

  @NonNull
  public final TextView tvLandingTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSpectator;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only stores references. bind has already checked each view before calling this, so no argument
   * is null here.
   */
  private FragmentDynamicLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFooter, @NonNull ImageView ivLeaderboard, @NonNull ImageView ivOne,
      @NonNull ImageView ivResult, @NonNull ImageView ivThree, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopTimer, @NonNull ImageView ivTracking, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llBottomFixedIcons, @NonNull LinearLayout llBottomIcons,
      @NonNull RelativeLayout llLandingContainer, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSpectator,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTracking, @NonNull LinearLayout llTwo,
      @NonNull TimerWidgetCustomLayout timer, @NonNull TextView tvLandingTitle,
      @NonNull TextView tvOne, @NonNull TextView tvResult, @NonNull TextView tvSpectator,
      @NonNull TextView tvThree, @NonNull TextView tvTracking, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.ivLeaderboard = ivLeaderboard;
    this.ivOne = ivOne;
    this.ivResult = ivResult;
    this.ivThree = ivThree;
    this.ivTop = ivTop;
    this.ivTopTimer = ivTopTimer;
    this.ivTracking = ivTracking;
    this.ivTwo = ivTwo;
    this.llBottomFixedIcons = llBottomFixedIcons;
    this.llBottomIcons = llBottomIcons;
    this.llLandingContainer = llLandingContainer;
    this.llOne = llOne;
    this.llResult = llResult;
    this.llSpectator = llSpectator;
    this.llThree = llThree;
    this.llTracking = llTracking;
    this.llTwo = llTwo;
    this.timer = timer;
    this.tvLandingTitle = tvLandingTitle;
    this.tvOne = tvOne;
    this.tvResult = tvResult;
    this.tvSpectator = tvSpectator;
    this.tvThree = tvThree;
    this.tvTracking = tvTracking;
    this.tvTwo = tvTwo;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers need no cast to use
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the caller must add the returned
   * root to a view tree itself.
   */
  @NonNull
  public static FragmentDynamicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDynamicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs. When given, parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dynamic_landing, parent, false);
    // Adding the root by hand after inflation gives the same tree as attaching during inflate,
    // while keeping the reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a binding returned here has every field set.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must be a RelativeLayout, or the cast
   * partway through the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentDynamicLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each break leaves it and falls through to the throw below. The block itself
    // only ever exits through its return, so the code after it runs only on a break.
    missingId: {
      // Lookups run in this fixed order, and only the first absent view is reported. For example,
      // if iv_one and tv_two are both missing, bind breaks with id equal to R.id.iv_one and never
      // looks up tv_two.
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.iv_leaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_timer;
      ImageView ivTopTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTimer == null) {
        break missingId;
      }

      id = R.id.iv_tracking;
      ImageView ivTracking = ViewBindings.findChildViewById(rootView, id);
      if (ivTracking == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llBottomFixedIcons;
      LinearLayout llBottomFixedIcons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFixedIcons == null) {
        break missingId;
      }

      id = R.id.llBottomIcons;
      LinearLayout llBottomIcons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIcons == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for among the
      // children. A root of another type throws ClassCastException here, after the iv_ and
      // bottom-icon lookups have already succeeded.
      RelativeLayout llLandingContainer = (RelativeLayout) rootView;

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_spectator;
      LinearLayout llSpectator = ViewBindings.findChildViewById(rootView, id);
      if (llSpectator == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_tracking;
      LinearLayout llTracking = ViewBindings.findChildViewById(rootView, id);
      if (llTracking == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view of another class sits under this id, the
      // assignment throws ClassCastException instead of the view being reported missing.
      id = R.id.timer;
      TimerWidgetCustomLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_landing_title;
      TextView tvLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_spectator;
      TextView tvSpectator = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectator == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it and llLandingContainer end up
      // referencing the same view.
      return new FragmentDynamicLandingBinding((RelativeLayout) rootView, ivFooter, ivLeaderboard,
          ivOne, ivResult, ivThree, ivTop, ivTopTimer, ivTracking, ivTwo, llBottomFixedIcons,
          llBottomIcons, llLandingContainer, llOne, llResult, llSpectator, llThree, llTracking,
          llTwo, timer, tvLandingTitle, tvOne, tvResult, tvSpectator, tvThree, tvTracking, tvTwo);
    }
    // Reached only by a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers never receive one with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
