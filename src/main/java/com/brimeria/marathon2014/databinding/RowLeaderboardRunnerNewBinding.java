/*
 * Binds one leaderboard runner row whose RelativeLayout root holds an add-runner image, rank, bib,
 * name, gender, nationality and time texts, two inner RelativeLayouts and a separator. The inflate
 * overloads build the row from its layout and pass the root to bind, which resolves every required
 * child in a fixed order and either returns a complete binding or throws naming the first absent
 * ID. Every public field is final and set once in the private constructor, so a binding stays tied
 * to the single row it was built from. The main-layout field is the root itself, not a separate
 * child.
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

public final class RowLeaderboardRunnerNewBinding implements ViewBinding {
  /**
   * The object returned by getRoot; it is the same instance as rlLeaderboardRunnerMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddRunner;

  /**
   * Filled by casting the root in bind, not by a search, so this field can never be the missing
   * view named in the exception.
   */
  @NonNull
  public final RelativeLayout rlLeaderboardRunnerMainLayout;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlSelector;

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

  private RowLeaderboardRunnerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddRunner, @NonNull RelativeLayout rlLeaderboardRunnerMainLayout,
      @NonNull RelativeLayout rlNationality, @NonNull RelativeLayout rlSelector,
      @NonNull TextView tvBib, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvLastCrossedTime,
      @NonNull TextView tvNationality, @NonNull TextView tvRank, @NonNull TextView tvRunnerName,
      @NonNull TextView tvTitleTimeTaken, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivAddRunner = ivAddRunner;
    this.rlLeaderboardRunnerMainLayout = rlLeaderboardRunnerMainLayout;
    this.rlNationality = rlNationality;
    this.rlSelector = rlSelector;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardRunnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attach, leaving the caller to add the returned root
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardRunnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned View is the row root; attaching is done
    // separately, below. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.row_leaderboard_runner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardRunnerNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs in declaration order and stops at the first miss. For example, if
    // iv_add_runner and rl_nationality are found but rl_selector is not, id still holds
    // R.id.rl_selector at the break, the text views after it are never searched, and the exception
    // names rl_selector.
    missingId: {
      id = R.id.iv_add_runner;
      ImageView ivAddRunner = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRunner == null) {
        break missingId;
      }

      // The root carries this view's ID, and the child search looks below the root, so the root is
      // cast directly instead of searched for.
      RelativeLayout rlLeaderboardRunnerMainLayout = (RelativeLayout) rootView;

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

      // The root is cast to RelativeLayout a second time for rootView, so both fields refer to one
      // object; a root of another type would already have failed with ClassCastException at the
      // earlier cast.
      return new RowLeaderboardRunnerNewBinding((RelativeLayout) rootView, ivAddRunner,
          rlLeaderboardRunnerMainLayout, rlNationality, rlSelector, tvBib, tvGender,
          tvGenderNationalitySeparator, tvLastCrossedTime, tvNationality, tvRank, tvRunnerName,
          tvTitleTimeTaken, viewSeparator);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
