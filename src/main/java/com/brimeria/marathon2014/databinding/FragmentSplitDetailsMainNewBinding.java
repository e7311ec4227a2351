/*
 * Binds the split details layout. `inflate` turns `fragment_split_details_main_new` into a view
 * tree and passes its root to `bind`, which looks up eight required child views by id and stores
 * them, with the root, in final fields. Callers either inflate fresh views or call `bind` on a
 * root that is already inflated, and both paths end in `bind`. If the layout lacks any of the ids,
 * `bind` fails with a NullPointerException that names the missing resource. The holder keeps no
 * state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSplitDetailsMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llElapsedPaceContainer;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final LinearLayout llSplitDetails;

  @NonNull
  public final LinearLayout llTopProgressContainer;

  @NonNull
  public final RelativeLayout rlContainerSplits;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final ViewFlipper viewFlipperSplits;

  /**
   * The constructor is private, so instances come only from `bind`, which has already checked
   * every reference against null.
   */
  private FragmentSplitDetailsMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChartContainer, @NonNull LinearLayout llElapsedPaceContainer,
      @NonNull LinearLayout llParentContainer, @NonNull LinearLayout llSplitDetails,
      @NonNull LinearLayout llTopProgressContainer, @NonNull RelativeLayout rlContainerSplits,
      @NonNull TextView tvRunnerName, @NonNull ViewFlipper viewFlipperSplits) {
    this.rootView = rootView;
    this.llChartContainer = llChartContainer;
    this.llElapsedPaceContainer = llElapsedPaceContainer;
    this.llParentContainer = llParentContainer;
    this.llSplitDetails = llSplitDetails;
    this.llTopProgressContainer = llTopProgressContainer;
    this.rlContainerSplits = rlContainerSplits;
    this.tvRunnerName = tvRunnerName;
    this.viewFlipperSplits = viewFlipperSplits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitDetailsMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitDetailsMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent only supplies layout parameters, and attaching is done below
    // by hand.
    View root = inflater.inflate(R.layout.fragment_split_details_main_new, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true and parent is null, `addView` throws a NullPointerException
      // here, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitDetailsMainNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Each step sets `id` before its lookup, so a break leaves `id` on exactly the view that was
    // absent. For example, if ll_chart_container resolves but ll_elapsed_pace_container does not,
    // `id` stays at R.id.ll_elapsed_pace_container and the six later lookups are skipped.
    missingId: {
      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_elapsed_pace_container;
      LinearLayout llElapsedPaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llElapsedPaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_parent_container;
      LinearLayout llParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llParentContainer == null) {
        break missingId;
      }

      id = R.id.ll_split_details;
      LinearLayout llSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSplitDetails == null) {
        break missingId;
      }

      id = R.id.ll_top_progress_container;
      LinearLayout llTopProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgressContainer == null) {
        break missingId;
      }

      id = R.id.rl_container_splits;
      RelativeLayout rlContainerSplits = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerSplits == null) {
        break missingId;
      }

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.view_flipper_splits;
      ViewFlipper viewFlipperSplits = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSplits == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentSplitDetailsMainNewBinding((LinearLayout) rootView, llChartContainer,
          llElapsedPaceContainer, llParentContainer, llSplitDetails, llTopProgressContainer,
          rlContainerSplits, tvRunnerName, viewFlipperSplits);
    }
    // `getResourceName` turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
