/*
 * Turns the checkpoint slide-up panel layout into a typed holder of its views. Either inflate
 * overload loads the layout resource and hands the resulting root to bind. bind looks up each
 * required child by its ID in a fixed order, keeping the current ID in a local so the first failed
 * lookup can be reported by resource name. bind calls the private constructor only when every
 * lookup succeeds, so a built binding never holds a null view. The root must be a RelativeLayout,
 * and it is stored twice: as the root returned by getRoot and as rlDragView.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * Instances cannot change after construction: every field is final and set once by the
 * constructor, and the constructor is reachable only through bind.
 */
public final class FragmentCommonCheckpointSlideupPanelLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlDragView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llBasicDetails;

  @NonNull
  public final LinearLayout llBib;

  @NonNull
  public final LinearLayout llBibGenderParent;

  @NonNull
  public final LinearLayout llCheckpointListHeading;

  @NonNull
  public final LinearLayout llCheckpointPanelContainer;

  @NonNull
  public final LinearLayout llCheckpointsDetails;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llEventParent;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLastCrossed;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final RelativeLayout rlCheckpointPanelError;

  @NonNull
  public final RelativeLayout rlCheckpointPanelProgress;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDragView;

  @NonNull
  public final RecyclerView rvCheckpointDetails;

  @NonNull
  public final TextView tvBibText;

  @NonNull
  public final TextView tvBibValue;

  @NonNull
  public final TextView tvCitizenshipText;

  @NonNull
  public final TextView tvCitizenshipValue;

  @NonNull
  public final TextView tvCompletedData;

  @NonNull
  public final TextView tvEstimatedData;

  @NonNull
  public final TextView tvGenderText;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvLastCrossedText;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvLastCrossedValue;

  @NonNull
  public final TextView tvMissedData;

  @NonNull
  public final TextView tvRaceName;

  /**
   * Typed as plain View, so only base View methods are available here without a cast; the same
   * holds for viewLiveData and viewMissedData.
   */
  @NonNull
  public final View viewEstimatedData;

  @NonNull
  public final ViewFlipper viewFlipperCheckpointPanel;

  @NonNull
  public final View viewLiveData;

  @NonNull
  public final View viewMissedData;

  private FragmentCommonCheckpointSlideupPanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBasic, @NonNull LinearLayout llBasicDetails,
      @NonNull LinearLayout llBib, @NonNull LinearLayout llBibGenderParent,
      @NonNull LinearLayout llCheckpointListHeading,
      @NonNull LinearLayout llCheckpointPanelContainer, @NonNull LinearLayout llCheckpointsDetails,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llEvent, @NonNull LinearLayout llEventParent,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llLastCrossed,
      @NonNull LinearLayout llNationality, @NonNull RelativeLayout rlCheckpointPanelError,
      @NonNull RelativeLayout rlCheckpointPanelProgress, @NonNull RelativeLayout rlDragView,
      @NonNull RecyclerView rvCheckpointDetails, @NonNull TextView tvBibText,
      @NonNull TextView tvBibValue, @NonNull TextView tvCitizenshipText,
      @NonNull TextView tvCitizenshipValue, @NonNull TextView tvCompletedData,
      @NonNull TextView tvEstimatedData, @NonNull TextView tvGenderText,
      @NonNull TextView tvGenderValue, @NonNull TextView tvLastCrossedText,
      @NonNull TextView tvLastCrossedTime, @NonNull TextView tvLastCrossedValue,
      @NonNull TextView tvMissedData, @NonNull TextView tvRaceName,
      @NonNull View viewEstimatedData, @NonNull ViewFlipper viewFlipperCheckpointPanel,
      @NonNull View viewLiveData, @NonNull View viewMissedData) {
    // Plain field stores with no checks; the order of the assignments has no effect.
    this.rootView = rootView;
    this.llBasic = llBasic;
    this.llBasicDetails = llBasicDetails;
    this.llBib = llBib;
    this.llBibGenderParent = llBibGenderParent;
    this.llCheckpointListHeading = llCheckpointListHeading;
    this.llCheckpointPanelContainer = llCheckpointPanelContainer;
    this.llCheckpointsDetails = llCheckpointsDetails;
    this.llDisclaimer = llDisclaimer;
    this.llDots = llDots;
    this.llEvent = llEvent;
    this.llEventParent = llEventParent;
    this.llGender = llGender;
    this.llLastCrossed = llLastCrossed;
    this.llNationality = llNationality;
    this.rlCheckpointPanelError = rlCheckpointPanelError;
    this.rlCheckpointPanelProgress = rlCheckpointPanelProgress;
    this.rlDragView = rlDragView;
    this.rvCheckpointDetails = rvCheckpointDetails;
    this.tvBibText = tvBibText;
    this.tvBibValue = tvBibValue;
    this.tvCitizenshipText = tvCitizenshipText;
    this.tvCitizenshipValue = tvCitizenshipValue;
    this.tvCompletedData = tvCompletedData;
    this.tvEstimatedData = tvEstimatedData;
    this.tvGenderText = tvGenderText;
    this.tvGenderValue = tvGenderValue;
    this.tvLastCrossedText = tvLastCrossedText;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvLastCrossedValue = tvLastCrossedValue;
    this.tvMissedData = tvMissedData;
    this.tvRaceName = tvRaceName;
    this.viewEstimatedData = viewEstimatedData;
    this.viewFlipperCheckpointPanel = viewFlipperCheckpointPanel;
    this.viewLiveData = viewLiveData;
    this.viewMissedData = viewMissedData;
  }

  /**
   * Returns the root that was passed to bind, the same object held in rlDragView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCommonCheckpointSlideupPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true the root is added to
   * parent before bind runs, so a missing child throws after the view is already in the parent.
   */
  @NonNull
  public static FragmentCommonCheckpointSlideupPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. Attaching is
    // always false here and done by hand below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_common_checkpoint_slideup_panel_layout, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent is only acceptable
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs against the new root, not the parent, so the lookups see only this layout's
    // views.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one a caller inflated separately.
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentCommonCheckpointSlideupPanelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error at the
    // end, with id still holding the ID whose lookup failed.
    missingId: {
      // Lookups follow the field order. For example, if ll_basic is found but ll_basic_details is
      // not, id is R.id.ll_basic_details when the break runs, and no later view is searched.
      id = R.id.ll_basic;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null instead of throwing when the ID is absent.
      LinearLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.ll_basic_details;
      LinearLayout llBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBasicDetails == null) {
        break missingId;
      }

      id = R.id.ll_bib;
      LinearLayout llBib = ViewBindings.findChildViewById(rootView, id);
      if (llBib == null) {
        break missingId;
      }

      id = R.id.ll_bib_gender_parent;
      LinearLayout llBibGenderParent = ViewBindings.findChildViewById(rootView, id);
      if (llBibGenderParent == null) {
        break missingId;
      }

      id = R.id.ll_checkpoint_list_heading;
      LinearLayout llCheckpointListHeading = ViewBindings.findChildViewById(rootView, id);
      if (llCheckpointListHeading == null) {
        break missingId;
      }

      id = R.id.ll_checkpoint_panel_container;
      LinearLayout llCheckpointPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckpointPanelContainer == null) {
        break missingId;
      }

      id = R.id.ll_checkpoints_details;
      LinearLayout llCheckpointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCheckpointsDetails == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_event_parent;
      LinearLayout llEventParent = ViewBindings.findChildViewById(rootView, id);
      if (llEventParent == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_last_crossed;
      LinearLayout llLastCrossed = ViewBindings.findChildViewById(rootView, id);
      if (llLastCrossed == null) {
        break missingId;
      }

      id = R.id.ll_nationality;
      LinearLayout llNationality = ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.rl_checkpoint_panel_error;
      RelativeLayout rlCheckpointPanelError = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckpointPanelError == null) {
        break missingId;
      }

      id = R.id.rl_checkpoint_panel_progress;
      RelativeLayout rlCheckpointPanelProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckpointPanelProgress == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used. This cast is where a root that is
      // not a RelativeLayout fails, but only after the sixteen preceding lookups have passed.
      RelativeLayout rlDragView = (RelativeLayout) rootView;

      // Eighteen lookups follow the cast. id is reassigned before each one, so it still matches
      // the failing view whenever a break runs.
      id = R.id.rv_checkpoint_details;
      RecyclerView rvCheckpointDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpointDetails == null) {
        break missingId;
      }

      id = R.id.tv_bib_text;
      TextView tvBibText = ViewBindings.findChildViewById(rootView, id);
      if (tvBibText == null) {
        break missingId;
      }

      id = R.id.tv_bib_value;
      TextView tvBibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBibValue == null) {
        break missingId;
      }

      id = R.id.tv_citizenship_text;
      TextView tvCitizenshipText = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenshipText == null) {
        break missingId;
      }

      id = R.id.tv_citizenship_value;
      TextView tvCitizenshipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenshipValue == null) {
        break missingId;
      }

      id = R.id.tv_completed_data;
      TextView tvCompletedData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedData == null) {
        break missingId;
      }

      id = R.id.tv_estimated_data;
      TextView tvEstimatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedData == null) {
        break missingId;
      }

      id = R.id.tv_gender_text;
      TextView tvGenderText = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderText == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed_text;
      TextView tvLastCrossedText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedText == null) {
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

      id = R.id.tv_missed_data;
      TextView tvMissedData = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedData == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.view_estimated_data;
      View viewEstimatedData = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimatedData == null) {
        break missingId;
      }

      // Found like any other child; the generic return type of findChildViewById lets the result
      // be assigned to ViewFlipper without an explicit cast.
      id = R.id.view_flipper_checkpoint_panel;
      ViewFlipper viewFlipperCheckpointPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperCheckpointPanel == null) {
        break missingId;
      }

      id = R.id.view_live_data;
      View viewLiveData = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveData == null) {
        break missingId;
      }

      id = R.id.view_missed_data;
      View viewMissedData = ViewBindings.findChildViewById(rootView, id);
      if (viewMissedData == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The root is cast again for the
      // rootView parameter, so the binding holds it under two names.
      return new FragmentCommonCheckpointSlideupPanelLayoutBinding((RelativeLayout) rootView, llBasic,
          llBasicDetails, llBib, llBibGenderParent, llCheckpointListHeading,
          llCheckpointPanelContainer, llCheckpointsDetails, llDisclaimer, llDots, llEvent,
          llEventParent, llGender, llLastCrossed, llNationality, rlCheckpointPanelError,
          rlCheckpointPanelProgress, rlDragView, rvCheckpointDetails, tvBibText, tvBibValue,
          tvCitizenshipText, tvCitizenshipValue, tvCompletedData, tvEstimatedData, tvGenderText,
          tvGenderValue, tvLastCrossedText, tvLastCrossedTime, tvLastCrossedValue, tvMissedData,
          tvRaceName, viewEstimatedData, viewFlipperCheckpointPanel, viewLiveData, viewMissedData);
    }
    // Converts the numeric ID left in id into its resource name, in package:type/entry form ending
    // in something like id/ll_basic_details. This way the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets a NullPointerException that names the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
