/*
 * Holds typed references to the views of the activity_tracking_split_details_multiple_runners_vr
 * layout, whose root is a FrameLayout that is also exposed as framelayout. inflate builds the tree
 * and passes the root to bind, which finds the included toolbar, the split-details LinearLayout,
 * the TabLayout, the ViewFlipper and the ViewPager and returns them in one holder. The five
 * children are checked in a fixed order, and the first one absent makes bind throw with its
 * resource name. A caller therefore either receives every field non-null or gets an exception.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class ActivityTrackingSplitDetailsMultipleRunnersVrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by looking it up.
   */
  @NonNull
  public final FrameLayout framelayout;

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
   * Private; bind is the only caller and runs it only after all lookups succeed.
   */
  private ActivityTrackingSplitDetailsMultipleRunnersVrBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ToolbarBinding icToolbar,
      @NonNull LinearLayout llActivitySplitDetails, @NonNull TabLayout tabLayoutSplitDetailsDots,
      @NonNull ViewFlipper viewflipperSplitDetails, @NonNull ViewPager viewpagerSplitDetails) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.icToolbar = icToolbar;
    this.llActivitySplitDetails = llActivitySplitDetails;
    this.tabLayoutSplitDetailsDots = tabLayoutSplitDetailsDots;
    this.viewflipperSplitDetails = viewflipperSplitDetails;
    this.viewpagerSplitDetails = viewpagerSplitDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersVrBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersVrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the FrameLayout root instead of parent, which is what bind
    // expects; addView below then attaches it and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tracking_split_details_multiple_runners_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingSplitDetailsMultipleRunnersVrBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Casting the root first means a root of another class fails with ClassCastException before
      // any child is looked up.
      FrameLayout framelayout = (FrameLayout) rootView;

      // Setting id before each lookup is what lets the code after the block name the view that was
      // missing.
      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      // The toolbar include is handed to ToolbarBinding.bind, so its inner views are reached
      // through icToolbar.
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.ll_activity_split_details;
      LinearLayout llActivitySplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (llActivitySplitDetails == null) {
        break missingId;
      }

      id = R.id.tab_layout_split_details_dots;
      TabLayout tabLayoutSplitDetailsDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSplitDetailsDots == null) {
        break missingId;
      }

      id = R.id.viewflipper_split_details;
      ViewFlipper viewflipperSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewflipperSplitDetails == null) {
        break missingId;
      }

      // This is the last check; only when all five lookups succeed does control reach the
      // constructor.
      id = R.id.viewpager_split_details;
      ViewPager viewpagerSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSplitDetails == null) {
        break missingId;
      }

      return new ActivityTrackingSplitDetailsMultipleRunnersVrBinding((FrameLayout) rootView,
          framelayout, binding_icToolbar, llActivitySplitDetails, tabLayoutSplitDetailsDots,
          viewflipperSplitDetails, viewpagerSplitDetails);
    }
    // Runs only after a break; for example a missing tab_layout_split_details_dots gives a message
    // ending in id/tab_layout_split_details_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
