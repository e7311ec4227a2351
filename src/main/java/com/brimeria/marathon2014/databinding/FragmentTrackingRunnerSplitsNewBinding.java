/*
 * Wraps the views of R.layout.fragment_tracking_runner_splits_new in one object with a typed,
 * non-null field per required id, so callers avoid repeated findViewById calls and casts. Callers
 * get an instance from inflate, which inflates the layout and hands its root to bind, or from bind
 * directly when the view tree already exists. bind looks up each id below the root in a fixed
 * order and reaches the private constructor only once every one is found; the first missing id
 * ends in a NullPointerException naming that resource. The error panel is held as a nested
 * CommonLayoutErrorBinding rather than as a plain view.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * Fields are final, so an instance keeps the views found at bind time and never looks them up
 * again; a view later removed or replaced in the tree is still the one held here.
 */
public final class FragmentTrackingRunnerSplitsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot to meet the ViewBinding contract; bind casts the
   * root to LinearLayout, so the bound tree's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerSplits;

  /**
   * Holds a binding for the included layout, not the included view itself: bind wraps the view
   * found at ic_checkpoint_panel_error with CommonLayoutErrorBinding.bind, and its children are
   * reached through that object.
   */
  @NonNull
  public final CommonLayoutErrorBinding icCheckpointPanelError;

  @NonNull
  public final LinearLayout llEstimatedSplits;

  @NonNull
  public final LinearLayout llRunnerSplits;

  @NonNull
  public final LinearLayout lytCheckpointheader;

  @NonNull
  public final LinearLayout lytCompareRunners;

  @NonNull
  public final RecyclerView rvCheckpointDetails;

  /**
   * Each field ending in Estimated is filled from its own id ending in _estimated, separate from
   * the unsuffixed field of the same name, so work on one of a pair leaves the other untouched.
   */
  @NonNull
  public final RecyclerView rvCheckpointDetailsEstimated;

  @NonNull
  public final TextView splitTimeofday;

  @NonNull
  public final TextView tvCompletedData;

  @NonNull
  public final TextView tvCompletedDataEstimated;

  @NonNull
  public final TextView tvEstimatedData;

  @NonNull
  public final TextView tvEstimatedDataEstimated;

  @NonNull
  public final TextView tvPacenew;

  @NonNull
  public final TextView tvRuner1;

  @NonNull
  public final TextView tvRunner2;

  @NonNull
  public final TextView tvTimenew;

  /**
   * Typed as plain View because that is all bind asks for; callers that need a subclass must cast
   * it themselves.
   */
  @NonNull
  public final View viewEstimatedData;

  @NonNull
  public final View viewEstimatedDataEstimated;

  @NonNull
  public final ViewFlipper viewFlipperCheckpointPanel;

  @NonNull
  public final ViewFlipper viewFlipperCheckpointPanelEstimated;

  @NonNull
  public final ImageView viewLiveData;

  @NonNull
  public final ImageView viewLiveDataEstimated;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null; many parameters share a type, so an argument order in bind that does not match this list
   * would still compile but put views in the wrong fields.
   */
  private FragmentTrackingRunnerSplitsNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerSplits, @NonNull CommonLayoutErrorBinding icCheckpointPanelError,
      @NonNull LinearLayout llEstimatedSplits, @NonNull LinearLayout llRunnerSplits,
      @NonNull LinearLayout lytCheckpointheader, @NonNull LinearLayout lytCompareRunners,
      @NonNull RecyclerView rvCheckpointDetails,
      @NonNull RecyclerView rvCheckpointDetailsEstimated, @NonNull TextView splitTimeofday,
      @NonNull TextView tvCompletedData, @NonNull TextView tvCompletedDataEstimated,
      @NonNull TextView tvEstimatedData, @NonNull TextView tvEstimatedDataEstimated,
      @NonNull TextView tvPacenew, @NonNull TextView tvRuner1, @NonNull TextView tvRunner2,
      @NonNull TextView tvTimenew, @NonNull View viewEstimatedData,
      @NonNull View viewEstimatedDataEstimated, @NonNull ViewFlipper viewFlipperCheckpointPanel,
      @NonNull ViewFlipper viewFlipperCheckpointPanelEstimated, @NonNull ImageView viewLiveData,
      @NonNull ImageView viewLiveDataEstimated) {
    this.rootView = rootView;
    this.headerSplits = headerSplits;
    this.icCheckpointPanelError = icCheckpointPanelError;
    this.llEstimatedSplits = llEstimatedSplits;
    this.llRunnerSplits = llRunnerSplits;
    this.lytCheckpointheader = lytCheckpointheader;
    this.lytCompareRunners = lytCompareRunners;
    this.rvCheckpointDetails = rvCheckpointDetails;
    this.rvCheckpointDetailsEstimated = rvCheckpointDetailsEstimated;
    this.splitTimeofday = splitTimeofday;
    this.tvCompletedData = tvCompletedData;
    this.tvCompletedDataEstimated = tvCompletedDataEstimated;
    this.tvEstimatedData = tvEstimatedData;
    this.tvEstimatedDataEstimated = tvEstimatedDataEstimated;
    this.tvPacenew = tvPacenew;
    this.tvRuner1 = tvRuner1;
    this.tvRunner2 = tvRunner2;
    this.tvTimenew = tvTimenew;
    this.viewEstimatedData = viewEstimatedData;
    this.viewEstimatedDataEstimated = viewEstimatedDataEstimated;
    this.viewFlipperCheckpointPanel = viewFlipperCheckpointPanel;
    this.viewFlipperCheckpointPanelEstimated = viewFlipperCheckpointPanelEstimated;
    this.viewLiveData = viewLiveData;
    this.viewLiveDataEstimated = viewLiveDataEstimated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when the
    // instance came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container-specific
    // LayoutParams and the root stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without attaching; inflating with attachToRoot true would return parent instead of the
    // layout root, so attaching is done by hand below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_tracking_runner_splits_new, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws from bind even when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failure: each null lookup breaks out to the
    // code after it with id still holding the id that was not found, while full success returns
    // from inside. For example, if tv_pacenew is absent, every earlier lookup succeeds, id equals
    // R.id.tv_pacenew at the break, and the message names that resource.
    missingId: {
      id = R.id.header_splits;
      TextView headerSplits = ViewBindings.findChildViewById(rootView, id);
      if (headerSplits == null) {
        break missingId;
      }

      id = R.id.ic_checkpoint_panel_error;
      View icCheckpointPanelError = ViewBindings.findChildViewById(rootView, id);
      if (icCheckpointPanelError == null) {
        break missingId;
      }
      // The nested binding receives the found include root right away; any lookups inside the
      // included layout are left to CommonLayoutErrorBinding.
      CommonLayoutErrorBinding binding_icCheckpointPanelError = CommonLayoutErrorBinding.bind(icCheckpointPanelError);

      id = R.id.ll_estimated_splits;
      LinearLayout llEstimatedSplits = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedSplits == null) {
        break missingId;
      }

      id = R.id.ll_runner_splits;
      LinearLayout llRunnerSplits = ViewBindings.findChildViewById(rootView, id);
      if (llRunnerSplits == null) {
        break missingId;
      }

      id = R.id.lyt_checkpointheader;
      LinearLayout lytCheckpointheader = ViewBindings.findChildViewById(rootView, id);
      if (lytCheckpointheader == null) {
        break missingId;
      }

      id = R.id.lyt_compare_runners;
      LinearLayout lytCompareRunners = ViewBindings.findChildViewById(rootView, id);
      if (lytCompareRunners == null) {
        break missingId;
      }

      id = R.id.rv_checkpoint_details;
      RecyclerView rvCheckpointDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpointDetails == null) {
        break missingId;
      }

      id = R.id.rv_checkpoint_details_estimated;
      RecyclerView rvCheckpointDetailsEstimated = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpointDetailsEstimated == null) {
        break missingId;
      }

      id = R.id.split_timeofday;
      TextView splitTimeofday = ViewBindings.findChildViewById(rootView, id);
      if (splitTimeofday == null) {
        break missingId;
      }

      id = R.id.tv_completed_data;
      TextView tvCompletedData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedData == null) {
        break missingId;
      }

      id = R.id.tv_completed_data_estimated;
      TextView tvCompletedDataEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedDataEstimated == null) {
        break missingId;
      }

      id = R.id.tv_estimated_data;
      TextView tvEstimatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedData == null) {
        break missingId;
      }

      id = R.id.tv_estimated_data_estimated;
      TextView tvEstimatedDataEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDataEstimated == null) {
        break missingId;
      }

      id = R.id.tv_pacenew;
      TextView tvPacenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPacenew == null) {
        break missingId;
      }

      id = R.id.tv_runer1;
      TextView tvRuner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuner1 == null) {
        break missingId;
      }

      id = R.id.tv_runner2;
      TextView tvRunner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRunner2 == null) {
        break missingId;
      }

      id = R.id.tv_timenew;
      TextView tvTimenew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimenew == null) {
        break missingId;
      }

      id = R.id.view_estimated_data;
      View viewEstimatedData = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimatedData == null) {
        break missingId;
      }

      id = R.id.view_estimated_data_estimated;
      View viewEstimatedDataEstimated = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimatedDataEstimated == null) {
        break missingId;
      }

      id = R.id.view_flipper_checkpoint_panel;
      ViewFlipper viewFlipperCheckpointPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperCheckpointPanel == null) {
        break missingId;
      }

      id = R.id.view_flipper_checkpoint_panel_estimated;
      ViewFlipper viewFlipperCheckpointPanelEstimated = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperCheckpointPanelEstimated == null) {
        break missingId;
      }

      id = R.id.view_live_data;
      ImageView viewLiveData = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveData == null) {
        break missingId;
      }

      id = R.id.view_live_data_estimated;
      ImageView viewLiveDataEstimated = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveDataEstimated == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a tree with another root type passes every
      // lookup and then fails with ClassCastException.
      return new FragmentTrackingRunnerSplitsNewBinding((LinearLayout) rootView, headerSplits,
          binding_icCheckpointPanelError, llEstimatedSplits, llRunnerSplits, lytCheckpointheader,
          lytCompareRunners, rvCheckpointDetails, rvCheckpointDetailsEstimated, splitTimeofday,
          tvCompletedData, tvCompletedDataEstimated, tvEstimatedData, tvEstimatedDataEstimated,
          tvPacenew, tvRuner1, tvRunner2, tvTimenew, viewEstimatedData, viewEstimatedDataEstimated,
          viewFlipperCheckpointPanel, viewFlipperCheckpointPanelEstimated, viewLiveData,
          viewLiveDataEstimated);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means that any instance bind returns has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
