/*
 * Binds the fragment_results_past_layout_calendar_toolbar layout, whose root is a ViewFlipper.
 * Both inflate overloads funnel into bind. bind finds eight required descendants by id and takes
 * the root itself as viewFlipperPastResult, then builds the instance. The first missing id ends
 * the lookups and is reported in a NullPointerException. rootView and viewFlipperPastResult refer
 * to the same object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentResultsPastLayoutCalendarToolbarBinding implements ViewBinding {
  /**
   * Same object as viewFlipperPastResult; kept private and exposed through getRoot.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout llRvMen;

  @NonNull
  public final Spinner resultsEventsList;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvRunnersMen;

  @NonNull
  public final ScrollView svRunnerResults;

  @NonNull
  public final TextView tvYearValue;

  /**
   * Not looked up by id: it is the root view, so it can never be the cause of a missing-id error.
   */
  @NonNull
  public final ViewFlipper viewFlipperPastResult;

  /**
   * A ViewFlipper looked up by id among the root's descendants.
   */
  @NonNull
  public final ViewFlipper viewFlipperRunners;

  private FragmentResultsPastLayoutCalendarToolbarBinding(@NonNull ViewFlipper rootView,
      @NonNull LinearLayout llRvMen, @NonNull Spinner resultsEventsList,
      @NonNull RelativeLayout rlMainLayout, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvRunnersMen, @NonNull ScrollView svRunnerResults,
      @NonNull TextView tvYearValue, @NonNull ViewFlipper viewFlipperPastResult,
      @NonNull ViewFlipper viewFlipperRunners) {
    this.rootView = rootView;
    this.llRvMen = llRvMen;
    this.resultsEventsList = resultsEventsList;
    this.rlMainLayout = rlMainLayout;
    this.rvCategories = rvCategories;
    this.rvRunnersMen = rvRunnersMen;
    this.svRunnerResults = svRunnerResults;
    this.tvYearValue = tvYearValue;
    this.viewFlipperPastResult = viewFlipperPastResult;
    this.viewFlipperRunners = viewFlipperRunners;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsPastLayoutCalendarToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPastLayoutCalendarToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ViewFlipper root; it is added with addView only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_results_past_layout_calendar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPastLayoutCalendarToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_rv_men;
      LinearLayout llRvMen = ViewBindings.findChildViewById(rootView, id);
      if (llRvMen == null) {
        break missingId;
      }

      id = R.id.results_events_list;
      Spinner resultsEventsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsEventsList == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_runners_men;
      RecyclerView rvRunnersMen = ViewBindings.findChildViewById(rootView, id);
      if (rvRunnersMen == null) {
        break missingId;
      }

      id = R.id.sv_runner_results;
      ScrollView svRunnerResults = ViewBindings.findChildViewById(rootView, id);
      if (svRunnerResults == null) {
        break missingId;
      }

      id = R.id.tv_year_value;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      // Takes the root directly without touching id; if the root is not a ViewFlipper, this cast
      // throws ClassCastException before view_flipper_runners is looked up.
      ViewFlipper viewFlipperPastResult = (ViewFlipper) rootView;

      // Example: if every earlier view exists but view_flipper_runners does not, id is
      // R.id.view_flipper_runners at the break and the message ends with id/view_flipper_runners.
      id = R.id.view_flipper_runners;
      ViewFlipper viewFlipperRunners = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperRunners == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as viewFlipperPastResult, and both are
      // the same ViewFlipper.
      return new FragmentResultsPastLayoutCalendarToolbarBinding((ViewFlipper) rootView, llRvMen,
          resultsEventsList, rlMainLayout, rvCategories, rvRunnersMen, svRunnerResults,
          tvYearValue, viewFlipperPastResult, viewFlipperRunners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
