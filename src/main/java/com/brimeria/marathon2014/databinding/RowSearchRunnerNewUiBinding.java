/*
 * Wraps the row_search_runner_new_ui layout in an object whose public final fields point at its
 * fifteen child views, so callers reach them without repeated id searches. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up each required id
 * under the root in a fixed order and constructs the binding only once every lookup has returned a
 * view. A root lacking any of these ids makes bind throw a NullPointerException naming the first
 * absent id, so every instance that exists has all its fields non-null.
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

public final class RowSearchRunnerNewUiBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddRunner;

  @NonNull
  public final ImageView ivVirtualrun;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNationalitySeparator;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTitleClub;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so the only route to an instance is bind, which passes only views it has already
   * checked for null.
   */
  private RowSearchRunnerNewUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddRunner, @NonNull ImageView ivVirtualrun,
      @NonNull RelativeLayout rlNationality, @NonNull RelativeLayout rlSelector,
      @NonNull TextView tvBib, @NonNull TextView tvClub, @NonNull TextView tvEvent,
      @NonNull TextView tvGender, @NonNull TextView tvGenderNationalitySeparator,
      @NonNull TextView tvNationality, @NonNull TextView tvRunnerName, @NonNull TextView tvShortName,
      @NonNull TextView tvTitleClub, @NonNull TextView tvTitleEvent, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivAddRunner = ivAddRunner;
    this.ivVirtualrun = ivVirtualrun;
    this.rlNationality = rlNationality;
    this.rlSelector = rlSelector;
    this.tvBib = tvBib;
    this.tvClub = tvClub;
    this.tvEvent = tvEvent;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvNationality = tvNationality;
    this.tvRunnerName = tvRunnerName;
    this.tvShortName = tvShortName;
    this.tvTitleClub = tvTitleClub;
    this.tvTitleEvent = tvTitleEvent;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left unattached.
   */
  @NonNull
  public static RowSearchRunnerNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchRunnerNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params suited to it, but
    // attachToRoot is false so the root is not added yet. Attaching happens on the next line only
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.row_search_runner_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so a missing id still fails here even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowSearchRunnerNewUiBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup that returns null breaks out with id still set to that
    // lookup's id, skipping the constructor and falling through to the throw below. Lookups run in
    // this order, so if, say, tv_bib and tv_club are both absent, only tv_bib is reported.
    missingId: {
      id = R.id.iv_add_runner;
      ImageView ivAddRunner = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRunner == null) {
        break missingId;
      }

      id = R.id.iv_virtualrun;
      ImageView ivVirtualrun = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualrun == null) {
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

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RowSearchRunnerNewUiBinding((RelativeLayout) rootView, ivAddRunner, ivVirtualrun,
          rlNationality, rlSelector, tvBib, tvClub, tvEvent, tvGender, tvGenderNationalitySeparator,
          tvNationality, tvRunnerName, tvShortName, tvTitleClub, tvTitleEvent, viewSeparator);
    }
    // getResourceName turns the integer id into its full name, such as package:id/tv_bib, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
