/*
 * Gives typed, non-null access to the five custom tracking views of the
 * fragment_tracking_runner_graph_details layout, whose root must be a LinearLayout. Both inflate
 * overloads end in bind, and bind can also be called on a tree inflated elsewhere. It resolves
 * each child by id in a fixed order and builds the binding only once all five are found; otherwise
 * it throws, naming the first id it could not find.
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

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingGraph;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingProgressBar;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFinishDetails;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingSplitsTable;
import com.brimeria.marathon2014.virtualrun.track.tracking_split_details.views.VRTrackingRunnerFinishDetails;

public final class FragmentTrackingRunnerGraphDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackingRunnerFinishDetails viewFinishDetails;

  @NonNull
  public final TrackingGraph viewGraph;

  @NonNull
  public final TrackingProgressBar viewProgress;

  @NonNull
  public final TrackingSplitsTable viewSplitsTable;

  @NonNull
  public final VRTrackingRunnerFinishDetails viewVrFinishDetails;

  /**
   * Private, so every instance comes from bind, and only after all five lookups returned non-null
   * views.
   */
  private FragmentTrackingRunnerGraphDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TrackingRunnerFinishDetails viewFinishDetails, @NonNull TrackingGraph viewGraph,
      @NonNull TrackingProgressBar viewProgress, @NonNull TrackingSplitsTable viewSplitsTable,
      @NonNull VRTrackingRunnerFinishDetails viewVrFinishDetails) {
    this.rootView = rootView;
    this.viewFinishDetails = viewFinishDetails;
    this.viewGraph = viewGraph;
    this.viewProgress = viewProgress;
    this.viewSplitsTable = viewSplitsTable;
    this.viewVrFinishDetails = viewVrFinishDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so prefer the
   * three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentTrackingRunnerGraphDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingRunnerGraphDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracking_runner_graph_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingRunnerGraphDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, skipping the
    // constructor and reaching the throw; for example, if view_progress is absent, the first two
    // lookups succeed, view_splits_table and view_vr_finish_details are never tried, and
    // view_progress is reported.
    missingId: {
      id = R.id.view_finish_details;
      TrackingRunnerFinishDetails viewFinishDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewFinishDetails == null) {
        break missingId;
      }

      id = R.id.view_graph;
      TrackingGraph viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = R.id.view_progress;
      TrackingProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_splits_table;
      TrackingSplitsTable viewSplitsTable = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitsTable == null) {
        break missingId;
      }

      id = R.id.view_vr_finish_details;
      VRTrackingRunnerFinishDetails viewVrFinishDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewVrFinishDetails == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and runs only after every lookup
      // succeeded.
      return new FragmentTrackingRunnerGraphDetailsBinding((LinearLayout) rootView,
          viewFinishDetails, viewGraph, viewProgress, viewSplitsTable, viewVrFinishDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.brimeria.marathon2014:id/view_graph" when the graph view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
