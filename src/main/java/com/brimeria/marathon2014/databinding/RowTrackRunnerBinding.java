/*
 * Wraps one inflated track-runner row, a SwipeRevealLayout with its child views, and exposes each
 * child as a final field so callers avoid repeated findViewById calls. Control runs from either
 * inflate overload into bind, which resolves every required child and then hands them to the
 * private constructor. If any child is absent, bind throws instead of returning a partly filled
 * object, so each public field of a returned instance refers to a real view. Instances hold no
 * mutable state; they only keep references into the one view tree they were built from.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brimeria.marathon2014.R;

/**
 * Each field belongs to the single row tree passed to bind, so a new instance is needed for each
 * inflated row.
 */
public final class RowTrackRunnerBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeRevealLayout: bind passes rootView into both constructor
   * slots.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout flRemoveButton;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRunnerEmoji;

  @NonNull
  public final ImageView ivVirtualrun;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final ProgressBar progressBarName;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final RelativeLayout rlTrackedRunnrMainLayout;

  /**
   * Not found by id like the other fields: it is the root view itself, cast in bind.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvBringTop;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNationalitySeparator;

  @NonNull
  public final TextView tvLastCrossed;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTitleClub;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final RelativeLayout viewClub;

  @NonNull
  public final RelativeLayout viewEvent;

  /**
   * Declared as a plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private so that bind is the only way to build an instance, after every lookup has returned
   * non-null.
   */
  private RowTrackRunnerBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout flRemoveButton, @NonNull ImageView ivMap,
      @NonNull ImageView ivRunnerEmoji, @NonNull ImageView ivVirtualrun,
      @NonNull LinearLayout llMap, @NonNull ProgressBar progressBarName,
      @NonNull RelativeLayout rlEmoji, @NonNull RelativeLayout rlNationality,
      @NonNull RelativeLayout rlSelector, @NonNull RelativeLayout rlTrackedRunnrMainLayout,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvBib,
      @NonNull TextView tvBringTop, @NonNull TextView tvClub, @NonNull TextView tvDelete,
      @NonNull TextView tvDivider, @NonNull TextView tvEvent, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvLastCrossed,
      @NonNull TextView tvLastCrossedTime, @NonNull TextView tvNationality,
      @NonNull TextView tvRunnerName, @NonNull TextView tvSeparator, @NonNull TextView tvShortName,
      @NonNull TextView tvTitleClub, @NonNull TextView tvTitleEvent,
      @NonNull RelativeLayout viewClub, @NonNull RelativeLayout viewEvent,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.flRemoveButton = flRemoveButton;
    this.ivMap = ivMap;
    this.ivRunnerEmoji = ivRunnerEmoji;
    this.ivVirtualrun = ivVirtualrun;
    this.llMap = llMap;
    this.progressBarName = progressBarName;
    this.rlEmoji = rlEmoji;
    this.rlNationality = rlNationality;
    this.rlSelector = rlSelector;
    this.rlTrackedRunnrMainLayout = rlTrackedRunnrMainLayout;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvBib = tvBib;
    this.tvBringTop = tvBringTop;
    this.tvClub = tvClub;
    this.tvDelete = tvDelete;
    this.tvDivider = tvDivider;
    this.tvEvent = tvEvent;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvLastCrossed = tvLastCrossed;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvNationality = tvNationality;
    this.tvRunnerName = tvRunnerName;
    this.tvSeparator = tvSeparator;
    this.tvShortName = tvShortName;
    this.tvTitleClub = tvTitleClub;
    this.tvTitleEvent = tvTitleEvent;
    this.viewClub = viewClub;
    this.viewEvent = viewEvent;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRevealLayout, so callers can use the
   * swipe container without casting.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, so the row gets
   * whatever layout params its eventual container assigns.
   */
  @NonNull
  public static RowTrackRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static RowTrackRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so inflate returns the row root rather than the parent; a non-null
    // parent is still used to build the root's LayoutParams before any manual attach.
    View root = inflater.inflate(R.layout.row_track_runner, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than inside inflate keeps root pointing at the row, which
      // bind needs as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed sequence, and stops at the first one that is missing.
   * Callers with an already inflated row can use this directly instead of inflate.
   */
  @NonNull
  public static RowTrackRunnerBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so after a break it still holds the id that failed and the
    // error message can name that view.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the
    // exception below; the only normal exit from the block is the return.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are missing only the
      // first in that order is reported, for example fl_remove_button ahead of tv_bib.
      id = R.id.fl_remove_button;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when the id is absent.
      FrameLayout flRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (flRemoveButton == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_runner_emoji;
      ImageView ivRunnerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivRunnerEmoji == null) {
        break missingId;
      }

      id = R.id.iv_virtualrun;
      ImageView ivVirtualrun = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualrun == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.progress_bar_name;
      ProgressBar progressBarName = ViewBindings.findChildViewById(rootView, id);
      if (progressBarName == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rl_nationality;
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.rl_selector;
      RelativeLayout rlSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlSelector == null) {
        break missingId;
      }

      id = R.id.rl_tracked_runnr_main_layout;
      RelativeLayout rlTrackedRunnrMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackedRunnrMainLayout == null) {
        break missingId;
      }

      // Casts instead of looking up, so a root that is not a SwipeRevealLayout throws
      // ClassCastException here. Trace: if all ten earlier ids resolve but the root is some other
      // layout, this cast fails before any later id is checked. If one of those ten is missing,
      // the missing-id exception is reported instead.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      // From here on, each failed lookup still reports its own id, because the cast above neither
      // reads nor changes id.
      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
        break missingId;
      }

      id = R.id.tv_bring_top;
      TextView tvBringTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBringTop == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_nationality_separator;
      TextView tvGenderNationalitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderNationalitySeparator == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed;
      TextView tvLastCrossed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossed == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed_time;
      TextView tvLastCrossedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedTime == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      // The row's name, bib, event and club text views are all required, so a layout variant
      // without any one of them cannot be bound.
      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_title_club;
      TextView tvTitleClub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClub == null) {
        break missingId;
      }

      id = R.id.tv_title_event;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.view_club;
      RelativeLayout viewClub = ViewBindings.findChildViewById(rootView, id);
      if (viewClub == null) {
        break missingId;
      }

      id = R.id.view_event;
      RelativeLayout viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all thirty children plus the root cast
      // succeeded.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView is cast a second time for the first constructor argument, so the root and
      // swipeRevealLayout fields hold the same reference.
      return new RowTrackRunnerBinding((SwipeRevealLayout) rootView, flRemoveButton, ivMap,
          ivRunnerEmoji, ivVirtualrun, llMap, progressBarName, rlEmoji, rlNationality, rlSelector,
          rlTrackedRunnrMainLayout, swipeRevealLayout, tvBib, tvBringTop, tvClub, tvDelete,
          tvDivider, tvEvent, tvGender, tvGenderNationalitySeparator, tvLastCrossed,
          tvLastCrossedTime, tvNationality, tvRunnerName, tvSeparator, tvShortName, tvTitleClub,
          tvTitleEvent, viewClub, viewEvent, viewSeparator);
    }
    // getResourceName returns the qualified form, for example "com.brimeria.marathon2014:id/tv_bib",
    // so the message identifies the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of missingId. Throwing here, rather than returning null,
    // keeps the @NonNull contract on bind and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
