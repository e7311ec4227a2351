/*
 * Binds the past-results search layout, whose root is a ViewFlipper. The layout holds a main
 * RelativeLayout, a Spinner, a RecyclerView, two SearchViews, a year TextView, a nested runners
 * flipper and a separator view. inflate builds the tree and calls bind, which resolves each child
 * by id in a fixed order and stops at the first one not found. The root flipper is exposed twice,
 * as getRoot and as viewFlipperPastResult, while viewFlipperRunners is a separate descendant
 * flipper.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentPastResultWithSearchBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final Spinner rvResultsEvents;

  @NonNull
  public final RecyclerView rvRunners;

  @NonNull
  public final SearchView searchPastResult;

  @NonNull
  public final SearchView searchPastResultLastname;

  @NonNull
  public final TextView tvYearValue;

  @NonNull
  public final ViewFlipper viewFlipperPastResult;

  @NonNull
  public final ViewFlipper viewFlipperRunners;

  @NonNull
  public final View viewSeparator;

  private FragmentPastResultWithSearchBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout rlMainLayout, @NonNull Spinner rvResultsEvents,
      @NonNull RecyclerView rvRunners, @NonNull SearchView searchPastResult,
      @NonNull SearchView searchPastResultLastname, @NonNull TextView tvYearValue,
      @NonNull ViewFlipper viewFlipperPastResult, @NonNull ViewFlipper viewFlipperRunners,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.rlMainLayout = rlMainLayout;
    this.rvResultsEvents = rvResultsEvents;
    this.rvRunners = rvRunners;
    this.searchPastResult = searchPastResult;
    this.searchPastResultLastname = searchPastResultLastname;
    this.tvYearValue = tvYearValue;
    this.viewFlipperPastResult = viewFlipperPastResult;
    this.viewFlipperRunners = viewFlipperRunners;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastResultWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastResultWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_result_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastResultWithSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The lookups run in the same order as the fields, and id is overwritten before each one.
      // Whichever child fails first decides the error. For example, if both rv_runners and
      // tv_year_value are absent, the message names rv_runners, because the break happens before
      // tv_year_value is searched.
      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_results_events;
      // The view under rv_results_events is typed as a Spinner. If the layout places a different
      // widget type there, the generic lookup fails with a cast error rather than the missing-view
      // exception.
      Spinner rvResultsEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsEvents == null) {
        break missingId;
      }

      id = R.id.rv_runners;
      RecyclerView rvRunners = ViewBindings.findChildViewById(rootView, id);
      if (rvRunners == null) {
        break missingId;
      }

      id = R.id.search_past_result;
      SearchView searchPastResult = ViewBindings.findChildViewById(rootView, id);
      if (searchPastResult == null) {
        break missingId;
      }

      id = R.id.search_past_result_lastname;
      SearchView searchPastResultLastname = ViewBindings.findChildViewById(rootView, id);
      if (searchPastResultLastname == null) {
        break missingId;
      }

      id = R.id.tv_year_value;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      // There is no lookup for the outer flipper. The root is reused, so viewFlipperPastResult and
      // getRoot always return the same instance, and a non-ViewFlipper root throws
      // ClassCastException here.
      ViewFlipper viewFlipperPastResult = (ViewFlipper) rootView;

      // This flipper is searched among the root's descendants, so it is a nested flipper distinct
      // from the root one.
      id = R.id.view_flipper_runners;
      ViewFlipper viewFlipperRunners = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperRunners == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The holder is created only once all eight child lookups have returned non-null views, so
      // every public field is guaranteed non-null.
      return new FragmentPastResultWithSearchBinding((ViewFlipper) rootView, rlMainLayout,
          rvResultsEvents, rvRunners, searchPastResult, searchPastResultLastname, tvYearValue,
          viewFlipperPastResult, viewFlipperRunners, viewSeparator);
    }
    // id holds the last id that was tried, which is the one that was missing. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
