/*
 * Wraps the views of R.layout.fragment_tracking_split_details_multiple_runners, whose root is a
 * RelativeLayout, in an object with one typed, non-null field per required id, including the
 * custom TrackingRunnerFeatures and TrackingRunnerDetails views. inflate inflates the layout and
 * passes its root to bind, and bind can also be called on an existing tree. bind looks up ids in a
 * fixed order and constructs the instance only after all are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerDetails;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFeatures;

public final class FragmentTrackingSplitDetailsMultipleRunnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final LinearLayout llTrackingFragmentMainLayout;

  @NonNull
  public final LinearLayout lytCompare;

  @NonNull
  public final RelativeLayout rlGraphContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchCompact;

  @NonNull
  public final TextView tvComparetxt;

  @NonNull
  public final TrackingRunnerFeatures viewFeatures;

  @NonNull
  public final TrackingRunnerDetails viewRunnerDetails;

  @NonNull
  public final ViewFlipper viewflipperSplits;

  /**
   * Private so instances come only from bind; framelayout and rootView receive the same object,
   * and parameters that share a type depend on bind passing them in this order.
   */
  private FragmentTrackingSplitDetailsMultipleRunnersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framelayout, @NonNull LinearLayout llTrackingFragmentMainLayout,
      @NonNull LinearLayout lytCompare, @NonNull RelativeLayout rlGraphContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull SwitchCompat switchCompact,
      @NonNull TextView tvComparetxt, @NonNull TrackingRunnerFeatures viewFeatures,
      @NonNull TrackingRunnerDetails viewRunnerDetails, @NonNull ViewFlipper viewflipperSplits) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.llTrackingFragmentMainLayout = llTrackingFragmentMainLayout;
    this.lytCompare = lytCompare;
    this.rlGraphContainer = rlGraphContainer;
    this.swipeContainer = swipeContainer;
    this.switchCompact = switchCompact;
    this.tvComparetxt = tvComparetxt;
    this.viewFeatures = viewFeatures;
    this.viewRunnerDetails = viewRunnerDetails;
    this.viewflipperSplits = viewflipperSplits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific LayoutParams and stays
    // detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind receive the layout root itself; when
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.fragment_tracking_split_details_multiple_runners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingSplitDetailsMultipleRunnersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root fills framelayout without a lookup, so no id is recorded for it; a root that is
      // not a RelativeLayout fails here with ClassCastException before any lookup runs.
      RelativeLayout framelayout = (RelativeLayout) rootView;

      id = R.id.ll_tracking_fragment_main_layout;
      LinearLayout llTrackingFragmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingFragmentMainLayout == null) {
        break missingId;
      }

      id = R.id.lyt_compare;
      LinearLayout lytCompare = ViewBindings.findChildViewById(rootView, id);
      if (lytCompare == null) {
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

      id = R.id.switch_compact;
      SwitchCompat switchCompact = ViewBindings.findChildViewById(rootView, id);
      if (switchCompact == null) {
        break missingId;
      }

      id = R.id.tv_comparetxt;
      TextView tvComparetxt = ViewBindings.findChildViewById(rootView, id);
      if (tvComparetxt == null) {
        break missingId;
      }

      // The generic result is cast to the custom view class on assignment, so the layout must
      // declare view_features as TrackingRunnerFeatures or a subclass, or this line throws
      // ClassCastException.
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

      // The root passed here is the same object already cast into framelayout, so both fields end
      // up holding it.
      return new FragmentTrackingSplitDetailsMultipleRunnersBinding((RelativeLayout) rootView,
          framelayout, llTrackingFragmentMainLayout, lytCompare, rlGraphContainer, swipeContainer,
          switchCompact, tvComparetxt, viewFeatures, viewRunnerDetails, viewflipperSplits);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName gives its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
