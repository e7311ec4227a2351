/*
 * Binds the runner graph and splits layout: a LinearLayout root holding an inner LinearLayout, a
 * TabLayout and a project-specific SplitsNonSwipeableViewPager. Inflation always passes through
 * bind, which resolves the three children in order and throws on the first absent ID. Callers then
 * use these fields to wire the tabs to the pager.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.tracking_split_details.views.SplitsNonSwipeableViewPager;

public final class FragmentTrackingRunnerGraphAndSplitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout runnergraphMain;

  @NonNull
  public final TabLayout tabLayoutGraphNSplit;

  /**
   * Declared with the project's pager subclass, so the layout must use that exact class for the
   * view with this ID.
   */
  @NonNull
  public final SplitsNonSwipeableViewPager viewpagerGraphNSplits;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentTrackingRunnerGraphAndSplitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout runnergraphMain, @NonNull TabLayout tabLayoutGraphNSplit,
      @NonNull SplitsNonSwipeableViewPager viewpagerGraphNSplits) {
    this.rootView = rootView;
    this.runnergraphMain = runnergraphMain;
    this.tabLayoutGraphNSplit = tabLayoutGraphNSplit;
    this.viewpagerGraphNSplits = viewpagerGraphNSplits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingRunnerGraphAndSplitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingRunnerGraphAndSplitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root that bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_tracking_runner_graph_and_splits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingRunnerGraphAndSplitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break carries the missing view's ID to the error
    // code below.
    missingId: {
      id = R.id.runnergraph_main;
      LinearLayout runnergraphMain = ViewBindings.findChildViewById(rootView, id);
      if (runnergraphMain == null) {
        break missingId;
      }

      id = R.id.tab_layout_graph_n_split;
      TabLayout tabLayoutGraphNSplit = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGraphNSplit == null) {
        break missingId;
      }

      id = R.id.viewpager_graph_n_splits;
      // The lookup's result type is inferred from the variable, so a view with this ID but another
      // class fails here with ClassCastException rather than as a missing view.
      SplitsNonSwipeableViewPager viewpagerGraphNSplits = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGraphNSplits == null) {
        break missingId;
      }

      // runnergraph_main was found below the root, so it is a separate view from rootView, even
      // though both are LinearLayouts.
      return new FragmentTrackingRunnerGraphAndSplitsBinding((LinearLayout) rootView,
          runnergraphMain, tabLayoutGraphNSplit, viewpagerGraphNSplits);
    }
    // If, for example, tab_layout_graph_n_split is absent, id still holds that ID here, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
