/*
 * Wraps an inflated runner-details layout, whose root is a LinearLayout, in an object holding
 * fifteen views found inside it. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks up every required
 * view by id and only then calls the private constructor. A single missing view fails the whole
 * bind, so any object this class returns has every field set.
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

public final class ViewTrackingRunnerDetailsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is final and is assigned once by the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ImageView ivRunnerEmoji;

  @NonNull
  public final ProgressBar progressBarName;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final LinearLayout rlRunnernam;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNationalitySeparator;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNotRunner;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which passes non-null views in field order. The
   * constructor checks nothing itself.
   */
  private ViewTrackingRunnerDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView gpsIcon,
      @NonNull ImageView ivRunnerEmoji, @NonNull ProgressBar progressBarName,
      @NonNull RelativeLayout rlNationality, @NonNull LinearLayout rlRunnernam, @NonNull TextView tvBib,
      @NonNull TextView tvEvent, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvNationality,
      @NonNull TextView tvNotRunner, @NonNull TextView tvRunnerName,
      @NonNull TextView tvShortName, @NonNull TextView tvTitleEvent, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.gpsIcon = gpsIcon;
    this.ivRunnerEmoji = ivRunnerEmoji;
    this.progressBarName = progressBarName;
    this.rlNationality = rlNationality;
    this.rlRunnernam = rlRunnernam;
    this.tvBib = tvBib;
    this.tvEvent = tvEvent;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvNationality = tvNationality;
    this.tvNotRunner = tvNotRunner;
    this.tvRunnerName = tvRunnerName;
    this.tvShortName = tvShortName;
    this.tvTitleEvent = tvTitleEvent;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingRunnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies the root's layout params and the caller must
    // add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingRunnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent only supplies layout params. Attaching
    // separately keeps root as the inflated layout rather than the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.view_tracking_runner_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws even though root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrackingRunnerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw,
    // while id still holds the id being looked up. For example, if tv_bib is absent, the five
    // views before it are found and id stays R.id.tv_bib.
    missingId: {
      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.iv_runner_emoji;
      ImageView ivRunnerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivRunnerEmoji == null) {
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

      id = R.id.rl_runnernam;
      LinearLayout rlRunnernam = ViewBindings.findChildViewById(rootView, id);
      if (rlRunnernam == null) {
        break missingId;
      }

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

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_not_runner;
      TextView tvNotRunner = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRunner == null) {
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

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ViewTrackingRunnerDetailsBinding((LinearLayout) rootView, gpsIcon, ivRunnerEmoji,
          progressBarName, rlNationality, rlRunnernam, tvBib, tvEvent, tvGender,
          tvGenderNationalitySeparator, tvNationality, tvNotRunner, tvRunnerName, tvShortName,
          tvTitleEvent, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something readable such as id/tv_bib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
