/*
 * Binds row_current_result_runner to typed fields for its ten required child views plus the root.
 * inflate builds the tree and passes its root to bind, which looks up each child by id in a fixed
 * order and returns a binding holding all of them, or throws naming the first id not found. The
 * root must be a LinearLayout and also fills llResultMainLayout, so that field and getRoot return
 * the same object. Every field is final and set once in the private constructor.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCurrentResultRunnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout llResultMainLayout;

  /**
   * Typed as RelativeLayout, so a view with id rl_nationality of another type fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNationalitySeparator;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvTitleTimeTaken;

  @NonNull
  public final View viewSeparator;

  private RowCurrentResultRunnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResultMainLayout, @NonNull RelativeLayout rlNationality,
      @NonNull TextView tvBib, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvLastCrossedTime,
      @NonNull TextView tvNationality, @NonNull TextView tvRank, @NonNull TextView tvRunnerName,
      @NonNull TextView tvTitleTimeTaken, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.llResultMainLayout = llResultMainLayout;
    this.rlNationality = rlNationality;
    this.tvBib = tvBib;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvNationality = tvNationality;
    this.tvRank = tvRank;
    this.tvRunnerName = tvRunnerName;
    this.tvTitleTimeTaken = tvTitleTimeTaken;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowCurrentResultRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentResultRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_current_result_runner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentResultRunnerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout llResultMainLayout = (LinearLayout) rootView;

      // The ten lookups run top to bottom and stop at the first null, so if both tv_rank and
      // view_separator are missing the exception names only tv_rank.
      id = R.id.rl_nationality;
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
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

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_title_time_taken;
      TextView tvTitleTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeTaken == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llResultMainLayout, so both fields
      // hold the same LinearLayout.
      return new RowCurrentResultRunnerBinding((LinearLayout) rootView, llResultMainLayout,
          rlNationality, tvBib, tvGender, tvGenderNationalitySeparator, tvLastCrossedTime,
          tvNationality, tvRank, tvRunnerName, tvTitleTimeTaken, viewSeparator);
    }
    // getResourceName maps the int id back to its package:id/name string, such as one ending in
    // id/tv_bib, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
