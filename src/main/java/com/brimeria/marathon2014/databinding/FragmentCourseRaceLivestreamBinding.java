/*
 * Gathers the views of the fragment_course_race_livestream layout into one object, with a final,
 * typed field for each. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which finds all 24 child views by
 * id and hands them, together with the root, to the private constructor. A lookup that finds
 * nothing stops the search and raises an exception naming the missing id, so every returned
 * binding has every field set. Nothing changes after construction.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * Every public field is final and is assigned only in the private constructor, which only bind
 * calls. A binding therefore refers to exactly one inflated view tree, and a newly inflated tree
 * needs a new binding.
 */
public final class FragmentCourseRaceLivestreamBinding implements ViewBinding {
  /**
   * The top-level view of the layout and an ancestor of every view held in the fields below;
   * getRoot hands it out.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The six cards, twelve images and six labels each come from one lookup step in bind. Adding a
   * view to the layout means adding a field, a constructor parameter and a lookup step, with the
   * constructor call kept in parameter order.
   */
  @NonNull
  public final CardView cdAveManhattan;

  @NonNull
  public final CardView cdBronx;

  @NonNull
  public final CardView cdBrooklyn;

  @NonNull
  public final CardView cdFinish;

  @NonNull
  public final CardView cdStart;

  @NonNull
  public final CardView cdTimesSquare;

  @NonNull
  public final ImageView ivArrowBronx;

  @NonNull
  public final ImageView ivArrowBrooklyn;

  @NonNull
  public final ImageView ivArrowFinish;

  @NonNull
  public final ImageView ivArrowManhattan;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final ImageView ivArrowTimesSquare;

  @NonNull
  public final ImageView ivAveManhattan;

  @NonNull
  public final ImageView ivBronx;

  @NonNull
  public final ImageView ivBrooklyn;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTimesSquare;

  @NonNull
  public final TextView tvAveManhattan;

  @NonNull
  public final TextView tvBronx;

  @NonNull
  public final TextView tvBrooklyn;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimesSquare;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type (twelve
   * ImageViews in a row), so a swapped pair would still compile and would quietly wire the wrong
   * view to a field.
   */
  private FragmentCourseRaceLivestreamBinding(@NonNull ScrollView rootView,
      @NonNull CardView cdAveManhattan, @NonNull CardView cdBronx, @NonNull CardView cdBrooklyn,
      @NonNull CardView cdFinish, @NonNull CardView cdStart, @NonNull CardView cdTimesSquare,
      @NonNull ImageView ivArrowBronx, @NonNull ImageView ivArrowBrooklyn,
      @NonNull ImageView ivArrowFinish, @NonNull ImageView ivArrowManhattan,
      @NonNull ImageView ivArrowStart, @NonNull ImageView ivArrowTimesSquare,
      @NonNull ImageView ivAveManhattan, @NonNull ImageView ivBronx, @NonNull ImageView ivBrooklyn,
      @NonNull ImageView ivFinish, @NonNull ImageView ivStart, @NonNull ImageView ivTimesSquare,
      @NonNull TextView tvAveManhattan, @NonNull TextView tvBronx, @NonNull TextView tvBrooklyn,
      @NonNull TextView tvFinish, @NonNull TextView tvStart, @NonNull TextView tvTimesSquare) {
    this.rootView = rootView;
    this.cdAveManhattan = cdAveManhattan;
    this.cdBronx = cdBronx;
    this.cdBrooklyn = cdBrooklyn;
    this.cdFinish = cdFinish;
    this.cdStart = cdStart;
    this.cdTimesSquare = cdTimesSquare;
    this.ivArrowBronx = ivArrowBronx;
    this.ivArrowBrooklyn = ivArrowBrooklyn;
    this.ivArrowFinish = ivArrowFinish;
    this.ivArrowManhattan = ivArrowManhattan;
    this.ivArrowStart = ivArrowStart;
    this.ivArrowTimesSquare = ivArrowTimesSquare;
    this.ivAveManhattan = ivAveManhattan;
    this.ivBronx = ivBronx;
    this.ivBrooklyn = ivBrooklyn;
    this.ivFinish = ivFinish;
    this.ivStart = ivStart;
    this.ivTimesSquare = ivTimesSquare;
    this.tvAveManhattan = tvAveManhattan;
    this.tvBronx = tvBronx;
    this.tvBrooklyn = tvBrooklyn;
    this.tvFinish = tvFinish;
    this.tvStart = tvStart;
    this.tvTimesSquare = tvTimesSquare;
  }

  /**
   * Returns the same ScrollView on every call; the return type is narrowed from View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseRaceLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means no parent supplies layout parameters to the root, so
    // the root's own layout attributes decide its size until it is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseRaceLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when a parent is given it still supplies layout
    // parameters for the root. Attaching happens afterwards with addView, and only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_race_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views the parent
    // now shows.
    return bind(root);
  }

  /**
   * Accepts a root whose descendants carry all the listed ids. findChildViewById searches below
   * rootView, not rootView itself, and returns null when nothing matches.
   */
  @NonNull
  public static FragmentCourseRaceLivestreamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The steps run in a fixed order, so when several views are absent only the first in this
      // order is named; if cd_bronx and tv_finish are both missing, cd_bronx is reported.
      id = R.id.cd_ave_manhattan;
      CardView cdAveManhattan = ViewBindings.findChildViewById(rootView, id);
      if (cdAveManhattan == null) {
        break missingId;
      }

      id = R.id.cd_bronx;
      CardView cdBronx = ViewBindings.findChildViewById(rootView, id);
      if (cdBronx == null) {
        break missingId;
      }

      id = R.id.cd_brooklyn;
      CardView cdBrooklyn = ViewBindings.findChildViewById(rootView, id);
      if (cdBrooklyn == null) {
        break missingId;
      }

      id = R.id.cd_finish;
      CardView cdFinish = ViewBindings.findChildViewById(rootView, id);
      if (cdFinish == null) {
        break missingId;
      }

      id = R.id.cd_start;
      CardView cdStart = ViewBindings.findChildViewById(rootView, id);
      if (cdStart == null) {
        break missingId;
      }

      id = R.id.cd_times_square;
      CardView cdTimesSquare = ViewBindings.findChildViewById(rootView, id);
      if (cdTimesSquare == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bronx;
      ImageView ivArrowBronx = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBronx == null) {
        break missingId;
      }

      id = R.id.iv_arrow_brooklyn;
      ImageView ivArrowBrooklyn = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBrooklyn == null) {
        break missingId;
      }

      id = R.id.iv_arrow_finish;
      ImageView ivArrowFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFinish == null) {
        break missingId;
      }

      id = R.id.iv_arrow_manhattan;
      ImageView ivArrowManhattan = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowManhattan == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow_times_square;
      ImageView ivArrowTimesSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTimesSquare == null) {
        break missingId;
      }

      id = R.id.iv_ave_manhattan;
      ImageView ivAveManhattan = ViewBindings.findChildViewById(rootView, id);
      if (ivAveManhattan == null) {
        break missingId;
      }

      id = R.id.iv_bronx;
      ImageView ivBronx = ViewBindings.findChildViewById(rootView, id);
      if (ivBronx == null) {
        break missingId;
      }

      id = R.id.iv_brooklyn;
      ImageView ivBrooklyn = ViewBindings.findChildViewById(rootView, id);
      if (ivBrooklyn == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_times_square;
      ImageView ivTimesSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivTimesSquare == null) {
        break missingId;
      }

      id = R.id.tv_ave_manhattan;
      TextView tvAveManhattan = ViewBindings.findChildViewById(rootView, id);
      if (tvAveManhattan == null) {
        break missingId;
      }

      id = R.id.tv_bronx;
      TextView tvBronx = ViewBindings.findChildViewById(rootView, id);
      if (tvBronx == null) {
        break missingId;
      }

      id = R.id.tv_brooklyn;
      TextView tvBrooklyn = ViewBindings.findChildViewById(rootView, id);
      if (tvBrooklyn == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_times_square;
      TextView tvTimesSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesSquare == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed. A root that holds every id but is not a
      // ScrollView therefore fails here with a ClassCastException rather than the missing-view
      // exception.
      return new FragmentCourseRaceLivestreamBinding((ScrollView) rootView, cdAveManhattan, cdBronx,
          cdBrooklyn, cdFinish, cdStart, cdTimesSquare, ivArrowBronx, ivArrowBrooklyn,
          ivArrowFinish, ivArrowManhattan, ivArrowStart, ivArrowTimesSquare, ivAveManhattan, ivBronx,
          ivBrooklyn, ivFinish, ivStart, ivTimesSquare, tvAveManhattan, tvBronx, tvBrooklyn,
          tvFinish, tvStart, tvTimesSquare);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. The exception type is NullPointerException even though nothing null is
    // dereferenced, so callers catching by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
