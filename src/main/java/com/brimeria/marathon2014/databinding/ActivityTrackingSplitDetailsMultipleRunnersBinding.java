/*
 * Holds typed references to the views of the activity_tracking_split_details_multiple_runners
 * layout, whose root is a LinearLayout. inflate builds the tree and hands the root to bind, which
 * collects the toolbar include, the split-details LinearLayout, the TabLayout, the ViewFlipper and
 * the ViewPager into one holder with final fields. All five children are required and checked in a
 * fixed order; bind throws on the first one absent, so callers get either every field non-null or
 * no object at all.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class ActivityTrackingSplitDetailsMultipleRunnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final LinearLayout llActivitySplitDetails;

  @NonNull
  public final TabLayout tabLayoutSplitDetailsDots;

  @NonNull
  public final ViewFlipper viewflipperSplitDetails;

  @NonNull
  public final ViewPager viewpagerSplitDetails;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTrackingSplitDetailsMultipleRunnersBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding icToolbar, @NonNull LinearLayout llActivitySplitDetails,
      @NonNull TabLayout tabLayoutSplitDetailsDots, @NonNull ViewFlipper viewflipperSplitDetails,
      @NonNull ViewPager viewpagerSplitDetails) {
    this.rootView = rootView;
    this.icToolbar = icToolbar;
    this.llActivitySplitDetails = llActivitySplitDetails;
    this.tabLayoutSplitDetailsDots = tabLayoutSplitDetailsDots;
    this.viewflipperSplitDetails = viewflipperSplitDetails;
    this.viewpagerSplitDetails = viewpagerSplitDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and remains detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Telling the inflater not to attach makes it return the inflated LinearLayout rather than
    // parent, so bind gets the right root; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tracking_split_details_multiple_runners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves behind the id of the view that
      // was not found, which the message code after the block reports.
      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped in a ToolbarBinding, so the toolbar's own children are
      // reached through icToolbar rather than through fields of this class.
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.ll_activity_split_details;
      LinearLayout llActivitySplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (llActivitySplitDetails == null) {
        break missingId;
      }

      id = R.id.tab_layout_split_details_dots;
      // findChildViewById returns whatever type the variable asks for; if the view with this id is
      // another class, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      TabLayout tabLayoutSplitDetailsDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSplitDetailsDots == null) {
        break missingId;
      }

      id = R.id.viewflipper_split_details;
      ViewFlipper viewflipperSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewflipperSplitDetails == null) {
        break missingId;
      }

      id = R.id.viewpager_split_details;
      ViewPager viewpagerSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSplitDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have passed.
      return new ActivityTrackingSplitDetailsMultipleRunnersBinding((LinearLayout) rootView,
          binding_icToolbar, llActivitySplitDetails, tabLayoutSplitDetailsDots,
          viewflipperSplitDetails, viewpagerSplitDetails);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // viewpager_split_details gives a message ending in id/viewpager_split_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
