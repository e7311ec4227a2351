/*
 * Binds the survey completed layout. `inflate` builds `fragment_survey_completed` and hands the
 * root to `bind`. `bind` looks up eight views in a fixed order (two buttons, two images, a
 * background LinearLayout and three text views) and stores them with the ConstraintLayout root.
 * The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException; otherwise every field is non-null.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSurveyCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final ImageView ivPlug;

  @NonNull
  public final ImageView ivStrip;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final Button tvLink;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvScore;

  /**
   * The constructor is private; `bind` is its only caller and passes only references it has
   * checked against null.
   */
  private FragmentSurveyCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDonate, @NonNull ImageView ivPlug, @NonNull ImageView ivStrip,
      @NonNull LinearLayout llBg, @NonNull Button tvLink, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.ivPlug = ivPlug;
    this.ivStrip = ivStrip;
    this.llBg = llBg;
    this.tvLink = tvLink;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so `bind` works on the layout root and not on the parent. A true
    // `attachToParent` with a null parent throws when adding.
    View root = inflater.inflate(R.layout.fragment_survey_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Assigning `id` before each lookup keeps the reported id in step with the failure. For
    // example, if btn_donate through ll_bg resolve and tv_link does not, `id` is R.id.tv_link and
    // the three text views are never searched.
    missingId: {
      id = R.id.btn_donate;
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.iv_plug;
      ImageView ivPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivPlug == null) {
        break missingId;
      }

      id = R.id.iv_strip;
      ImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_link;
      Button tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentSurveyCompletedBinding((ConstraintLayout) rootView, btnDonate, ivPlug,
          ivStrip, llBg, tvLink, tvMessage1, tvMessage2, tvScore);
    }
    // Turns the failing numeric id into its package-qualified resource name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
