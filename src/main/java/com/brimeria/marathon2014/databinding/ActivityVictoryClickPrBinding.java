/*
 * Holds typed references to the views of the activity_victory_click_pr layout so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, or from
 * bind on a view that is already inflated. Both inflate overloads end by calling bind, which is
 * the single place that resolves every view and builds the object. The private constructor only
 * stores what bind found, so each public field is set once and is non-null. If any expected child
 * is absent, bind throws instead of returning a partial binding.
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

public final class ActivityVictoryClickPrBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchableWrapper clCrop;

  @NonNull
  public final ConstraintLayout clVictoryClick;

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
   * This is not filled by a child lookup: bind stores the root view itself here, so it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rlSelfieMain;

  @NonNull
  public final TextView tvBibLabel;

  @NonNull
  public final TextView tvBibValue;

  @NonNull
  public final TextView tvDesc;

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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private ActivityVictoryClickPrBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchableWrapper clCrop, @NonNull ConstraintLayout clVictoryClick,
      @NonNull ImageView ivLogoSelfie, @NonNull ImageView ivSelfiePreview,
      @NonNull ImageView ivSelfieView, @NonNull LinearLayout llDataRunner,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout llVictoryClick,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlSelfieMain, @NonNull TextView tvBibLabel,
      @NonNull TextView tvBibValue, @NonNull TextView tvDesc, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvElapsedLabel,
      @NonNull TextView tvElapsedValue, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNameValue, @NonNull TextView tvProvision) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.clVictoryClick = clVictoryClick;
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
    this.tvDesc = tvDesc;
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

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container; use the three-argument form when they matter.
   */
  @NonNull
  public static ActivityVictoryClickPrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVictoryClickPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view yet; attaching is done separately below. When attachToParent
    // is true, parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_victory_click_pr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks for and collects the children, so a layout missing any expected id fails
    // here rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static ActivityVictoryClickPrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single error exit: each failed lookup breaks out and skips the
    // constructor. Control then falls through to the throw below, with id still holding the
    // identifier that was not found.
    missingId: {
      // id is overwritten before each lookup so that, on a break, it names the missing view.
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.cl_crop;
      // findChildViewById is generic, so its result is cast to TouchableWrapper at this
      // assignment; a view with this id but a different class throws ClassCastException instead of
      // breaking out.
      TouchableWrapper clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_victory_click;
      ConstraintLayout clVictoryClick = ViewBindings.findChildViewById(rootView, id);
      if (clVictoryClick == null) {
        break missingId;
      }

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

      // The root itself is used here with no search, so id is not updated and no missing-view
      // check applies; if rootView is not a RelativeLayout, this cast throws ClassCastException.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_provision;
      TextView tvProvision = ViewBindings.findChildViewById(rootView, id);
      if (tvProvision == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast again for the
      // rootView argument, so rootView and rlSelfieMain refer to the same view.
      return new ActivityVictoryClickPrBinding((RelativeLayout) rootView, clCrop, clVictoryClick,
          ivLogoSelfie, ivSelfiePreview, ivSelfieView, llDataRunner, llToolbar, llVictoryClick,
          rlFooter, rlLogo, rlSelfieMain, tvBibLabel, tvBibValue, tvDesc, tvDistanceLabel,
          tvDistanceValue, tvElapsedLabel, tvElapsedValue, tvNameLabel, tvNameValue, tvProvision);
    }
    // If tv_desc were absent, this gives "com.brimeria.marathon2014:id/tv_desc". The message then
    // reads "Missing required view with ID: com.brimeria.marathon2014:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resource exception, so code
    // that catches errors from bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
