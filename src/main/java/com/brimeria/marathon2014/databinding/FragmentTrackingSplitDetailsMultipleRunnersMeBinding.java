/*
 * Wraps the views of R.layout.fragment_tracking_split_details_multiple_runners_me, whose root is a
 * FrameLayout, in an object with one typed, non-null field per required id. inflate inflates the
 * layout and forwards its root to bind, which looks up each id below the root in order and builds
 * the instance only when all are found; the first missing id ends in a NullPointerException naming
 * it. Compared with FragmentTrackingSplitDetailsMultipleRunnersBinding, the root type differs and
 * lyt_searchheader is looked up in place of lyt_compare, switch_compact and tv_comparetxt.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerDetails;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFeatures;

public final class FragmentTrackingSplitDetailsMultipleRunnersMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout llTrackingFragmentMainLayout;

  @NonNull
  public final LinearLayout lytSearchheader;

  @NonNull
  public final RelativeLayout rlGraphContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TrackingRunnerFeatures viewFeatures;

  @NonNull
  public final TrackingRunnerDetails viewRunnerDetails;

  @NonNull
  public final ViewFlipper viewflipperSplits;

  /**
   * Reachable only from bind, so every argument has been found before construction.
   */
  private FragmentTrackingSplitDetailsMultipleRunnersMeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull LinearLayout llTrackingFragmentMainLayout,
      @NonNull LinearLayout lytSearchheader, @NonNull RelativeLayout rlGraphContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TrackingRunnerFeatures viewFeatures,
      @NonNull TrackingRunnerDetails viewRunnerDetails, @NonNull ViewFlipper viewflipperSplits) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.llTrackingFragmentMainLayout = llTrackingFragmentMainLayout;
    this.lytSearchheader = lytSearchheader;
    this.rlGraphContainer = rlGraphContainer;
    this.swipeContainer = swipeContainer;
    this.viewFeatures = viewFeatures;
    this.viewRunnerDetails = viewRunnerDetails;
    this.viewflipperSplits = viewflipperSplits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersMeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container-specific LayoutParams; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersMeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, so the layout root rather
    // than parent comes back and bind sees it; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking_split_details_multiple_runners_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any id is looked up.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.ll_tracking_fragment_main_layout;
      LinearLayout llTrackingFragmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingFragmentMainLayout == null) {
        break missingId;
      }

      id = R.id.lyt_searchheader;
      LinearLayout lytSearchheader = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchheader == null) {
        break missingId;
      }

      id = R.id.rl_graph_container;
      RelativeLayout rlGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGraphContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The generic lookup is cast to TrackingRunnerFeatures on assignment, so a layout declaring
      // view_features as another class throws ClassCastException here.
      id = R.id.view_features;
      TrackingRunnerFeatures viewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatures == null) {
        break missingId;
      }

      id = R.id.view_runner_details;
      TrackingRunnerDetails viewRunnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewRunnerDetails == null) {
        break missingId;
      }

      id = R.id.viewflipper_splits;
      ViewFlipper viewflipperSplits = ViewBindings.findChildViewById(rootView, id);
      if (viewflipperSplits == null) {
        break missingId;
      }

      // The root passed here is the same object as framelayout.
      return new FragmentTrackingSplitDetailsMultipleRunnersMeBinding((FrameLayout) rootView,
          framelayout, llTrackingFragmentMainLayout, lytSearchheader, rlGraphContainer,
          swipeContainer, viewFeatures, viewRunnerDetails, viewflipperSplits);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
