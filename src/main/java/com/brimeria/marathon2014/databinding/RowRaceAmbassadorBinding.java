/*
 * Binds a runner row layout with a RelativeLayout root. The root holds a photo image and a map
 * image inside a LinearLayout, plus a progress bar and nationality and selector containers. It
 * also holds text views for bib, event, gender, nationality, name, last crossing and separators,
 * and a plain separator View. inflate feeds bind, which walks the eighteen child ids in a fixed
 * order and builds the binding only when all are present; the first absent one is named in a
 * NullPointerException. rlTrackedRunnrMainLayout is not looked up: it is the root cast to
 * RelativeLayout, so it and rootView are the same object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowRaceAmbassadorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibPhoto;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final ProgressBar progressBarName;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final RelativeLayout rlTrackedRunnrMainLayout;

  @NonNull
  public final TextView tvBib;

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
  public final TextView tvTitleEvent;

  /**
   * This field is typed as plain View, so the layout may declare any view class for
   * view_separator. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private and bind is its only caller. bind passes every argument after a
   * null check, except rlTrackedRunnrMainLayout, which is the root itself.
   */
  private RowRaceAmbassadorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibPhoto,
      @NonNull ImageView ivMap, @NonNull LinearLayout llMap, @NonNull ProgressBar progressBarName,
      @NonNull RelativeLayout rlNationality, @NonNull RelativeLayout rlSelector,
      @NonNull RelativeLayout rlTrackedRunnrMainLayout, @NonNull TextView tvBib,
      @NonNull TextView tvEvent, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvLastCrossed,
      @NonNull TextView tvLastCrossedTime, @NonNull TextView tvNationality,
      @NonNull TextView tvRunnerName, @NonNull TextView tvSeparator,
      @NonNull TextView tvShortName, @NonNull TextView tvTitleEvent,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ibPhoto = ibPhoto;
    this.ivMap = ivMap;
    this.llMap = llMap;
    this.progressBarName = progressBarName;
    this.rlNationality = rlNationality;
    this.rlSelector = rlSelector;
    this.rlTrackedRunnrMainLayout = rlTrackedRunnrMainLayout;
    this.tvBib = tvBib;
    this.tvEvent = tvEvent;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvLastCrossed = tvLastCrossed;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvNationality = tvNationality;
    this.tvRunnerName = tvRunnerName;
    this.tvSeparator = tvSeparator;
    this.tvShortName = tvShortName;
    this.tvTitleEvent = tvTitleEvent;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRaceAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRaceAmbassadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent even when it is not attached. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.row_race_ambassador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRaceAmbassadorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out to the throw below, with id still set to that
    // lookup. The message therefore names the first missing child in this order. For example, if
    // tv_gender and tv_nationality are both absent, only tv_gender is reported because the chain
    // stops there.
    missingId: {
      id = R.id.ib_photo;
      ImageView ibPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoto == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      // This cast sits in the middle of the chain. A root that is not a RelativeLayout throws
      // ClassCastException only after the first six children were found, and a missing view among
      // those six is reported first.
      RelativeLayout rlTrackedRunnrMainLayout = (RelativeLayout) rootView;

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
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

      id = R.id.tv_title_event;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // findChildViewById is generic, so its result is inferred as View here and needs no cast.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowRaceAmbassadorBinding((RelativeLayout) rootView, ibPhoto, ivMap, llMap,
          progressBarName, rlNationality, rlSelector, rlTrackedRunnrMainLayout, tvBib, tvEvent,
          tvGender, tvGenderNationalitySeparator, tvLastCrossed, tvLastCrossedTime, tvNationality,
          tvRunnerName, tvSeparator, tvShortName, tvTitleEvent, viewSeparator);
    }
    // This line is reached only through a break. Every break follows an assignment to id, so id
    // names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
