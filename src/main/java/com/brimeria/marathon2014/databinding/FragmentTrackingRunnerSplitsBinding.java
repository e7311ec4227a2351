/*
 * Gives typed, non-null access to the thirty-two split and checkpoint views of the
 * fragment_tracking_runner_splits layout, whose root must be a LinearLayout. Both inflate
 * overloads end in bind, which resolves every child by id in a fixed order and wraps the included
 * error panel in its own CommonLayoutErrorBinding. If a lookup fails, no binding is created and an
 * exception names the first id not found. Many views come in pairs, such as a plain and an
 * Estimated variant or a numbered second copy, and each half needs its own id in the layout.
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
 * The fields mirror the layout's ids one to one and are set once, so a binding stays tied to the
 * view tree it was built from; a fresh tree needs a new inflate or bind.
 */
public final class FragmentTrackingRunnerSplitsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, the same type the cast in bind
   * enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerSplits;

  /**
   * Holds a nested binding for the included error layout, not the raw included view, so callers go
   * through CommonLayoutErrorBinding to reach that panel's contents.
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
  public final LinearLayout lytCheckpointheader2;

  @NonNull
  public final LinearLayout lytCompareRunners;

  /**
   * rvCheckpointDetails and rvCheckpointDetailsEstimated are resolved and checked independently,
   * so removing either id from the layout makes bind fail even when the other remains.
   */
  @NonNull
  public final RecyclerView rvCheckpointDetails;

  @NonNull
  public final RecyclerView rvCheckpointDetailsEstimated;

  @NonNull
  public final TextView splitTimeofday;

  /**
   * The checkpoint and non-checkpoint pace and split headers are four distinct TextViews, each
   * resolved by its own id.
   */
  @NonNull
  public final TextView trackingCheckpointPaceHeader;

  @NonNull
  public final TextView trackingCheckpointSplitHeader;

  @NonNull
  public final TextView trackingPaceHeader;

  @NonNull
  public final TextView trackingSplitHeader;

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
  public final TextView tvPacenew2;

  @NonNull
  public final TextView tvRuner1;

  @NonNull
  public final TextView tvRunner2;

  @NonNull
  public final TextView tvTimenew;

  @NonNull
  public final TextView tvTimenew2;

  /**
   * Declared as plain View, so any view class under these ids satisfies the lookup, unlike the
   * typed fields, where a different class fails.
   */
  @NonNull
  public final View viewChkSeparator;

  @NonNull
  public final View viewEstimatedData;

  @NonNull
  public final View viewEstimatedDataEstimated;

  /**
   * Both flippers are required; bind does not choose between them, so a layout variant that drops
   * one of them cannot use this binding.
   */
  @NonNull
  public final ViewFlipper viewFlipperCheckpointPanel;

  @NonNull
  public final ViewFlipper viewFlipperCheckpointPanelEstimated;

  @NonNull
  public final ImageView viewLiveData;

  @NonNull
  public final ImageView viewLiveDataEstimated;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameter order matches the field order and the one call in bind; because many parameters
   * share the TextView type, a swapped argument would still compile and bind a view to the wrong
   * field.
   */
  private FragmentTrackingRunnerSplitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerSplits, @NonNull CommonLayoutErrorBinding icCheckpointPanelError,
      @NonNull LinearLayout llEstimatedSplits, @NonNull LinearLayout llRunnerSplits,
      @NonNull LinearLayout lytCheckpointheader, @NonNull LinearLayout lytCheckpointheader2,
      @NonNull LinearLayout lytCompareRunners, @NonNull RecyclerView rvCheckpointDetails,
      @NonNull RecyclerView rvCheckpointDetailsEstimated, @NonNull TextView splitTimeofday,
      @NonNull TextView trackingCheckpointPaceHeader,
      @NonNull TextView trackingCheckpointSplitHeader, @NonNull TextView trackingPaceHeader,
      @NonNull TextView trackingSplitHeader, @NonNull TextView tvCompletedData,
      @NonNull TextView tvCompletedDataEstimated, @NonNull TextView tvEstimatedData,
      @NonNull TextView tvEstimatedDataEstimated, @NonNull TextView tvPacenew,
      @NonNull TextView tvPacenew2, @NonNull TextView tvRuner1, @NonNull TextView tvRunner2,
      @NonNull TextView tvTimenew, @NonNull TextView tvTimenew2, @NonNull View viewChkSeparator,
      @NonNull View viewEstimatedData, @NonNull View viewEstimatedDataEstimated,
      @NonNull ViewFlipper viewFlipperCheckpointPanel,
      @NonNull ViewFlipper viewFlipperCheckpointPanelEstimated, @NonNull ImageView viewLiveData,
      @NonNull ImageView viewLiveDataEstimated, @NonNull View viewSeparator) {
    // Plain assignments only; the constructor does no checks of its own and relies on bind for
    // non-null views.
    this.rootView = rootView;
    this.headerSplits = headerSplits;
    this.icCheckpointPanelError = icCheckpointPanelError;
    this.llEstimatedSplits = llEstimatedSplits;
    this.llRunnerSplits = llRunnerSplits;
    this.lytCheckpointheader = lytCheckpointheader;
    this.lytCheckpointheader2 = lytCheckpointheader2;
    this.lytCompareRunners = lytCompareRunners;
    this.rvCheckpointDetails = rvCheckpointDetails;
    this.rvCheckpointDetailsEstimated = rvCheckpointDetailsEstimated;
    this.splitTimeofday = splitTimeofday;
    this.trackingCheckpointPaceHeader = trackingCheckpointPaceHeader;
    this.trackingCheckpointSplitHeader = trackingCheckpointSplitHeader;
    this.trackingPaceHeader = trackingPaceHeader;
    this.trackingSplitHeader = trackingSplitHeader;
    this.tvCompletedData = tvCompletedData;
    this.tvCompletedDataEstimated = tvCompletedDataEstimated;
    this.tvEstimatedData = tvEstimatedData;
    this.tvEstimatedDataEstimated = tvEstimatedDataEstimated;
    this.tvPacenew = tvPacenew;
    this.tvPacenew2 = tvPacenew2;
    this.tvRuner1 = tvRuner1;
    this.tvRunner2 = tvRunner2;
    this.tvTimenew = tvTimenew;
    this.tvTimenew2 = tvTimenew2;
    this.viewChkSeparator = viewChkSeparator;
    this.viewEstimatedData = viewEstimatedData;
    this.viewEstimatedDataEstimated = viewEstimatedDataEstimated;
    this.viewFlipperCheckpointPanel = viewFlipperCheckpointPanel;
    this.viewFlipperCheckpointPanelEstimated = viewFlipperCheckpointPanelEstimated;
    this.viewLiveData = viewLiveData;
    this.viewLiveDataEstimated = viewLiveDataEstimated;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Covariant override of ViewBinding.getRoot, letting callers treat the root as a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater ignores the root's layout_ attributes, so
    // use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by the explicit
    // addView below; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tracking_runner_splits, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingRunnerSplitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the failing id, so the
    // constructor is skipped and control reaches the throw; for example, with only tv_pacenew2
    // absent, the first nineteen lookups succeed, the rest are never tried, and tv_pacenew2 is
    // reported.
    missingId: {
      id = R.id.header_splits;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      TextView headerSplits = ViewBindings.findChildViewById(rootView, id);
      if (headerSplits == null) {
        break missingId;
      }

      id = R.id.ic_checkpoint_panel_error;
      // Only presence is checked here, so the included view is held as a plain View before being
      // wrapped.
      View icCheckpointPanelError = ViewBindings.findChildViewById(rootView, id);
      if (icCheckpointPanelError == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it operates on the included tree
      // even when a later id proves missing and this binding is never built.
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

      id = R.id.lyt_checkpointheader2;
      LinearLayout lytCheckpointheader2 = ViewBindings.findChildViewById(rootView, id);
      if (lytCheckpointheader2 == null) {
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

      id = R.id.tracking_checkpoint_pace_header;
      TextView trackingCheckpointPaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackingCheckpointPaceHeader == null) {
        break missingId;
      }

      // The id keeps the capital S in tracking_checkpoint_Split_header while the field name is
      // camel-cased; renaming the id in the layout changes the R.id field this line refers to.
      id = R.id.tracking_checkpoint_Split_header;
      TextView trackingCheckpointSplitHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackingCheckpointSplitHeader == null) {
        break missingId;
      }

      id = R.id.tracking_pace_header;
      TextView trackingPaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackingPaceHeader == null) {
        break missingId;
      }

      id = R.id.tracking_split_header;
      TextView trackingSplitHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackingSplitHeader == null) {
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

      id = R.id.tv_pacenew2;
      TextView tvPacenew2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPacenew2 == null) {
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

      id = R.id.tv_timenew2;
      TextView tvTimenew2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimenew2 == null) {
        break missingId;
      }

      id = R.id.view_chk_separator;
      View viewChkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewChkSeparator == null) {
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups and the nested bind succeeded; the cast then
      // needs the layout root to be a LinearLayout.
      return new FragmentTrackingRunnerSplitsBinding((LinearLayout) rootView, headerSplits,
          binding_icCheckpointPanelError, llEstimatedSplits, llRunnerSplits, lytCheckpointheader,
          lytCheckpointheader2, lytCompareRunners, rvCheckpointDetails, rvCheckpointDetailsEstimated,
          splitTimeofday, trackingCheckpointPaceHeader, trackingCheckpointSplitHeader,
          trackingPaceHeader, trackingSplitHeader, tvCompletedData, tvCompletedDataEstimated,
          tvEstimatedData, tvEstimatedDataEstimated, tvPacenew, tvPacenew2, tvRuner1, tvRunner2,
          tvTimenew, tvTimenew2, viewChkSeparator, viewEstimatedData, viewEstimatedDataEstimated,
          viewFlipperCheckpointPanel, viewFlipperCheckpointPanelEstimated, viewLiveData,
          viewLiveDataEstimated, viewSeparator);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.brimeria.marathon2014:id/tv_runner2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
