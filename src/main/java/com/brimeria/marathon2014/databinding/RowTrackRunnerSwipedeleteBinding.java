/*
 * Wraps one inflated runner row whose root is a SwipeRevealLayout, holding typed references to its
 * container layouts, action buttons, progress bar and text views so callers need no lookups of
 * their own. inflate builds the view tree from R.layout.row_track_runner_swipedelete and hands it
 * to bind. bind resolves every child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first view it could not find. Every reference is final and set
 * once by the private constructor, so a binding always reflects the tree it was created from.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brimeria.marathon2014.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; once construction
 * succeeds, every public field is non-null.
 */
public final class RowTrackRunnerSwipedeleteBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeRevealLayout; it is kept private and exposed through
   * getRoot, which returns it typed as SwipeRevealLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout clBib;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clNationality;

  @NonNull
  public final ConstraintLayout clRunnerData;

  @NonNull
  public final ConstraintLayout clShortName;

  @NonNull
  public final FrameLayout flRemoveButton;

  @NonNull
  public final ImageButton ibDelete1;

  @NonNull
  public final ImageButton ibMap;

  @NonNull
  public final ImageButton ibPhoto;

  /**
   * Declared as a TextView, and bind assigns the lookup result to a TextView, so the element with
   * this id must be a TextView or a subclass of it; otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ProgressBar progressberName;

  @NonNull
  public final ConstraintLayout rlActionsExtra;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlViewMain;

  /**
   * Holds the root view itself, not a child; bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvBringTop;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvLastCrossedValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTitleBib;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleLastCrossed;

  @NonNull
  public final TextView tvTitleNationality;

  /**
   * Only stores the references and does no checking of its own, so bind must already have resolved
   * each argument to a non-null view.
   */
  private RowTrackRunnerSwipedeleteBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout clBib, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clNationality, @NonNull ConstraintLayout clRunnerData,
      @NonNull ConstraintLayout clShortName, @NonNull FrameLayout flRemoveButton,
      @NonNull ImageButton ibDelete1, @NonNull ImageButton ibMap, @NonNull ImageButton ibPhoto,
      @NonNull TextView ivDelete, @NonNull ProgressBar progressberName,
      @NonNull ConstraintLayout rlActionsExtra, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlViewMain, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvBib, @NonNull TextView tvBringTop, @NonNull TextView tvEvent,
      @NonNull TextView tvGender, @NonNull TextView tvLastCrossedTime,
      @NonNull TextView tvLastCrossedValue, @NonNull TextView tvName, @NonNull TextView tvNationality,
      @NonNull TextView tvShortName, @NonNull TextView tvTitleBib, @NonNull TextView tvTitleEvent,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleLastCrossed,
      @NonNull TextView tvTitleNationality) {
    this.rootView = rootView;
    this.clBib = clBib;
    this.clGender = clGender;
    this.clNationality = clNationality;
    this.clRunnerData = clRunnerData;
    this.clShortName = clShortName;
    this.flRemoveButton = flRemoveButton;
    this.ibDelete1 = ibDelete1;
    this.ibMap = ibMap;
    this.ibPhoto = ibPhoto;
    this.ivDelete = ivDelete;
    this.progressberName = progressberName;
    this.rlActionsExtra = rlActionsExtra;
    this.rlName = rlName;
    this.rlViewMain = rlViewMain;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvBib = tvBib;
    this.tvBringTop = tvBringTop;
    this.tvEvent = tvEvent;
    this.tvGender = tvGender;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvLastCrossedValue = tvLastCrossedValue;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvShortName = tvShortName;
    this.tvTitleBib = tvTitleBib;
    this.tvTitleEvent = tvTitleEvent;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleLastCrossed = tvTitleLastCrossed;
    this.tvTitleNationality = tvTitleNationality;
  }

  /**
   * Returns the root narrowed to SwipeRevealLayout, which the ViewBinding interface permits as a
   * covariant return type.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params from; a caller that adds the root to a parent later must supply those params itself.
   */
  @NonNull
  public static RowTrackRunnerSwipedeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackRunnerSwipedeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params without adding the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.row_track_runner_swipedelete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required view throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a SwipeRevealLayout and every listed id must be found
   * beneath it. Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static RowTrackRunnerSwipedeleteBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the end
    // returns the binding, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.cl_bib;
      // Example: if cl_bib is found but cl_gender is not, id holds R.id.cl_gender when the break
      // happens, and the exception names that resource.
      ConstraintLayout clBib = ViewBindings.findChildViewById(rootView, id);
      if (clBib == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_nationality;
      ConstraintLayout clNationality = ViewBindings.findChildViewById(rootView, id);
      if (clNationality == null) {
        break missingId;
      }

      id = R.id.cl_runner_data;
      ConstraintLayout clRunnerData = ViewBindings.findChildViewById(rootView, id);
      if (clRunnerData == null) {
        break missingId;
      }

      id = R.id.cl_short_name;
      ConstraintLayout clShortName = ViewBindings.findChildViewById(rootView, id);
      if (clShortName == null) {
        break missingId;
      }

      id = R.id.fl_remove_button;
      FrameLayout flRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (flRemoveButton == null) {
        break missingId;
      }

      id = R.id.ib_delete1;
      ImageButton ibDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete1 == null) {
        break missingId;
      }

      id = R.id.ib_map;
      ImageButton ibMap = ViewBindings.findChildViewById(rootView, id);
      if (ibMap == null) {
        break missingId;
      }

      id = R.id.ib_photo;
      ImageButton ibPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.progressber_name;
      ProgressBar progressberName = ViewBindings.findChildViewById(rootView, id);
      if (progressberName == null) {
        break missingId;
      }

      id = R.id.rl_actions_extra;
      ConstraintLayout rlActionsExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlActionsExtra == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_view_main;
      RelativeLayout rlViewMain = ViewBindings.findChildViewById(rootView, id);
      if (rlViewMain == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. A root of another type throws ClassCastException here, but
      // only after all earlier lookups succeeded, so a missing earlier view is reported first.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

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

      id = R.id.tv_last_crossed_time;
      TextView tvLastCrossedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed_value;
      TextView tvLastCrossedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_title_bib;
      TextView tvTitleBib = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBib == null) {
        break missingId;
      }

      id = R.id.tv_title_event;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.tv_title_gender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tv_title_last_crossed;
      TextView tvTitleLastCrossed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastCrossed == null) {
        break missingId;
      }

      id = R.id.tv_title_nationality;
      TextView tvTitleNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNationality == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as swipeRevealLayout, so both fields
      // point at the same view.
      return new RowTrackRunnerSwipedeleteBinding((SwipeRevealLayout) rootView, clBib, clGender,
          clNationality, clRunnerData, clShortName, flRemoveButton, ibDelete1, ibMap, ibPhoto,
          ivDelete, progressberName, rlActionsExtra, rlName, rlViewMain, swipeRevealLayout, tvBib,
          tvBringTop, tvEvent, tvGender, tvLastCrossedTime, tvLastCrossedValue, tvName,
          tvNationality, tvShortName, tvTitleBib, tvTitleEvent, tvTitleGender, tvTitleLastCrossed,
          tvTitleNationality);
    }
    // Reached only through a break. id still holds the id whose lookup failed, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
