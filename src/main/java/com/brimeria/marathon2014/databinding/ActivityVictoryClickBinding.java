/*
 * Holds typed references to the views of the activity_victory_click layout, whose root is a
 * RelativeLayout that also serves as rlSelfieMain. inflate builds the tree and gives the root to
 * bind, which finds twenty required children by id: the crop wrapper, the constraint layout, the
 * toolbar include, three image views, three linear layouts, two relative layouts and nine text
 * views, in pairs of label and value for bib, distance, elapsed time and name, plus tvProvision.
 * bind checks them in a fixed order and throws on the first one missing, naming it; otherwise it
 * returns one holder whose fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.camera_frames.util.TouchableWrapper;

public final class ActivityVictoryClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TouchableWrapper, so the layout view with id cl_crop must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final TouchableWrapper clCrop;

  @NonNull
  public final ConstraintLayout clVictoryClick;

  /**
   * Wraps the include found under id idtoolbar; the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding idtoolbar;

  @NonNull
  public final ImageView ivLogoSelfie;

  @NonNull
  public final ImageView ivSelfiePreview;

  @NonNull
  public final ImageView ivSelfieView;

  @NonNull
  public final LinearLayout llDataRunner;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llVictoryClick;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * The same object as rootView and getRoot; bind takes it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlSelfieMain;

  @NonNull
  public final TextView tvBibLabel;

  @NonNull
  public final TextView tvBibValue;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvElapsedLabel;

  @NonNull
  public final TextView tvElapsedValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvProvision;

  /**
   * Private, so bind is the sole caller, and it reaches this point only with every view found.
   */
  private ActivityVictoryClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchableWrapper clCrop, @NonNull ConstraintLayout clVictoryClick,
      @NonNull ToolbarBinding idtoolbar, @NonNull ImageView ivLogoSelfie,
      @NonNull ImageView ivSelfiePreview, @NonNull ImageView ivSelfieView,
      @NonNull LinearLayout llDataRunner, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llVictoryClick, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlSelfieMain,
      @NonNull TextView tvBibLabel, @NonNull TextView tvBibValue,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvElapsedLabel, @NonNull TextView tvElapsedValue,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameValue, @NonNull TextView tvProvision) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.clVictoryClick = clVictoryClick;
    this.idtoolbar = idtoolbar;
    this.ivLogoSelfie = ivLogoSelfie;
    this.ivSelfiePreview = ivSelfiePreview;
    this.ivSelfieView = ivSelfieView;
    this.llDataRunner = llDataRunner;
    this.llToolbar = llToolbar;
    this.llVictoryClick = llVictoryClick;
    this.rlFooter = rlFooter;
    this.rlLogo = rlLogo;
    this.rlSelfieMain = rlSelfieMain;
    this.tvBibLabel = tvBibLabel;
    this.tvBibValue = tvBibValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvElapsedLabel = tvElapsedLabel;
    this.tvElapsedValue = tvElapsedValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvProvision = tvProvision;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVictoryClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVictoryClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's RelativeLayout root instead of parent,
    // which bind depends on; attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_victory_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVictoryClickBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and each sets id first, so only the first missing view in
      // this order is named; if tv_bib_label and tv_provision are both absent, the message names
      // tv_bib_label.
      id = R.id.cl_crop;
      // findChildViewById returns the requested type unchecked, so a view with this id that is not
      // a TouchableWrapper throws ClassCastException here rather than taking the missing-view
      // path.
      TouchableWrapper clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_victory_click;
      ConstraintLayout clVictoryClick = ViewBindings.findChildViewById(rootView, id);
      if (clVictoryClick == null) {
        break missingId;
      }

      id = R.id.idtoolbar;
      View idtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (idtoolbar == null) {
        break missingId;
      }
      // The found include root is passed to ToolbarBinding.bind, whose result is stored instead of
      // the raw view.
      ToolbarBinding binding_idtoolbar = ToolbarBinding.bind(idtoolbar);

      id = R.id.iv_logo_selfie;
      ImageView ivLogoSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSelfie == null) {
        break missingId;
      }

      id = R.id.iv_selfie_preview;
      ImageView ivSelfiePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiePreview == null) {
        break missingId;
      }

      id = R.id.iv_selfie_view;
      ImageView ivSelfieView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieView == null) {
        break missingId;
      }

      id = R.id.ll_data_runner;
      LinearLayout llDataRunner = ViewBindings.findChildViewById(rootView, id);
      if (llDataRunner == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // The id is used exactly as ll_Victory_click, with a capital V, while the field is named
      // llVictoryClick; the layout must use this spelling for the lookup to find the view.
      id = R.id.ll_Victory_click;
      LinearLayout llVictoryClick = ViewBindings.findChildViewById(rootView, id);
      if (llVictoryClick == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // This cast sits between lookups but never breaks to the missing-view path; a root that is
      // not a RelativeLayout throws ClassCastException here, after the earlier children have
      // already been found.
      RelativeLayout rlSelfieMain = (RelativeLayout) rootView;

      id = R.id.tv_bib_label;
      TextView tvBibLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBibLabel == null) {
        break missingId;
      }

      id = R.id.tv_bib_value;
      TextView tvBibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBibValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_label;
      TextView tvElapsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedLabel == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_value;
      TextView tvElapsedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedValue == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      // The last of the twenty lookups; passing it guarantees every constructor argument is
      // non-null.
      id = R.id.tv_provision;
      TextView tvProvision = ViewBindings.findChildViewById(rootView, id);
      if (tvProvision == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlSelfieMain, so both refer to one
      // object.
      return new ActivityVictoryClickBinding((RelativeLayout) rootView, clCrop, clVictoryClick,
          binding_idtoolbar, ivLogoSelfie, ivSelfiePreview, ivSelfieView, llDataRunner, llToolbar,
          llVictoryClick, rlFooter, rlLogo, rlSelfieMain, tvBibLabel, tvBibValue, tvDistanceLabel,
          tvDistanceValue, tvElapsedLabel, tvElapsedValue, tvNameLabel, tvNameValue, tvProvision);
    }
    // Runs only after a break, with id still set to the view that was missing; for example a
    // missing tv_elapsed_value gives a message ending in id/tv_elapsed_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
