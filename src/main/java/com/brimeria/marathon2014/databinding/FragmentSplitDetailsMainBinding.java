/*
 * Wraps the split-details layout in an object that holds its LinearLayout root plus twenty-nine
 * child views: image views, nested linear layouts, a relative layout, a plain separator view, text
 * views and a view flipper. The inflate overloads create the tree through LayoutInflater, may add
 * it to a parent, and then delegate to bind. bind can also be called on a tree inflated elsewhere.
 * It resolves every child by id in a fixed sequence and constructs the binding only after all of
 * them are found, while the first missing id aborts with an exception naming it. Every field is
 * final, so one binding always refers to one tree.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSplitDetailsMainBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout; it is returned by getRoot and is not
   * reachable any other way.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once by the constructor and are never null, since bind throws
   * before construction when any of them is missing.
   */
  @NonNull
  public final ImageView ivInspireBooth;

  @NonNull
  public final ImageView ivMotivationalMsgs;

  @NonNull
  public final ImageView ivShareBib;

  @NonNull
  public final ImageView ivShareResultsBottom;

  @NonNull
  public final ImageView ivSharesCertificateBottom;

  @NonNull
  public final ImageView ivSharesRunnerBottom;

  @NonNull
  public final LinearLayout llBottomShare;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llElapsedPaceContainer;

  @NonNull
  public final LinearLayout llInspiredBooth;

  @NonNull
  public final LinearLayout llMotivationalMsgs;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final LinearLayout llShareBib;

  @NonNull
  public final LinearLayout llShareCertificate;

  @NonNull
  public final LinearLayout llShareResults;

  @NonNull
  public final LinearLayout llShareRunner;

  @NonNull
  public final LinearLayout llSplitDetails;

  @NonNull
  public final LinearLayout llTopProgressContainer;

  @NonNull
  public final RelativeLayout rlContainerSplits;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View seperatorAbove;

  @NonNull
  public final TextView textMotivationalMsgs;

  @NonNull
  public final TextView tvInspiredBooth;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvShareBib;

  @NonNull
  public final TextView tvShareCertificate;

  @NonNull
  public final TextView tvShareResults;

  @NonNull
  public final TextView tvShareRunner;

  /**
   * Like the other fields, this is a direct reference into the inflated tree, so anything done
   * through it acts on the same view object that getRoot's tree contains.
   */
  @NonNull
  public final ViewFlipper viewFlipperSplits;

  /**
   * Private, and it takes its arguments in the order bind passes them. Adding a view means
   * updating the field list, this parameter list, the assignments and the call in bind together.
   * The arguments are matched by position and many share a type, so a swap would still compile.
   */
  private FragmentSplitDetailsMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInspireBooth, @NonNull ImageView ivMotivationalMsgs,
      @NonNull ImageView ivShareBib, @NonNull ImageView ivShareResultsBottom,
      @NonNull ImageView ivSharesCertificateBottom, @NonNull ImageView ivSharesRunnerBottom,
      @NonNull LinearLayout llBottomShare, @NonNull LinearLayout llChartContainer,
      @NonNull LinearLayout llElapsedPaceContainer, @NonNull LinearLayout llInspiredBooth,
      @NonNull LinearLayout llMotivationalMsgs, @NonNull LinearLayout llName,
      @NonNull LinearLayout llParentContainer, @NonNull LinearLayout llShareBib,
      @NonNull LinearLayout llShareCertificate, @NonNull LinearLayout llShareResults,
      @NonNull LinearLayout llShareRunner, @NonNull LinearLayout llSplitDetails,
      @NonNull LinearLayout llTopProgressContainer, @NonNull RelativeLayout rlContainerSplits,
      @NonNull View seperatorAbove, @NonNull TextView textMotivationalMsgs,
      @NonNull TextView tvInspiredBooth, @NonNull TextView tvRunnerName,
      @NonNull TextView tvShareBib, @NonNull TextView tvShareCertificate,
      @NonNull TextView tvShareResults, @NonNull TextView tvShareRunner,
      @NonNull ViewFlipper viewFlipperSplits) {
    this.rootView = rootView;
    this.ivInspireBooth = ivInspireBooth;
    this.ivMotivationalMsgs = ivMotivationalMsgs;
    this.ivShareBib = ivShareBib;
    this.ivShareResultsBottom = ivShareResultsBottom;
    this.ivSharesCertificateBottom = ivSharesCertificateBottom;
    this.ivSharesRunnerBottom = ivSharesRunnerBottom;
    this.llBottomShare = llBottomShare;
    this.llChartContainer = llChartContainer;
    this.llElapsedPaceContainer = llElapsedPaceContainer;
    this.llInspiredBooth = llInspiredBooth;
    this.llMotivationalMsgs = llMotivationalMsgs;
    this.llName = llName;
    this.llParentContainer = llParentContainer;
    this.llShareBib = llShareBib;
    this.llShareCertificate = llShareCertificate;
    this.llShareResults = llShareResults;
    this.llShareRunner = llShareRunner;
    this.llSplitDetails = llSplitDetails;
    this.llTopProgressContainer = llTopProgressContainer;
    this.rlContainerSplits = rlContainerSplits;
    this.seperatorAbove = seperatorAbove;
    this.textMotivationalMsgs = textMotivationalMsgs;
    this.tvInspiredBooth = tvInspiredBooth;
    this.tvRunnerName = tvRunnerName;
    this.tvShareBib = tvShareBib;
    this.tvShareCertificate = tvShareCertificate;
    this.tvShareResults = tvShareResults;
    this.tvShareRunner = tvShareRunner;
    this.viewFlipperSplits = viewFlipperSplits;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View
   * through a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root instead of parent,
    // which bind needs. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_split_details_main, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree was inflated from this layout, not only on one created by
   * inflate, and each lookup searches beneath rootView.
   */
  @NonNull
  public static FragmentSplitDetailsMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit. Each null result breaks to the code after
    // the block with id still set to the view that was absent, and the later lookups are skipped.
    // The end of the block can only be reached by returning.
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared local type. If a view
      // with this id exists but is not an ImageView, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      id = R.id.iv_inspire_booth;
      ImageView ivInspireBooth = ViewBindings.findChildViewById(rootView, id);
      if (ivInspireBooth == null) {
        break missingId;
      }

      id = R.id.iv_motivational_msgs;
      ImageView ivMotivationalMsgs = ViewBindings.findChildViewById(rootView, id);
      if (ivMotivationalMsgs == null) {
        break missingId;
      }

      id = R.id.iv_share_bib;
      ImageView ivShareBib = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBib == null) {
        break missingId;
      }

      id = R.id.iv_share_results_bottom;
      ImageView ivShareResultsBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivShareResultsBottom == null) {
        break missingId;
      }

      id = R.id.iv_shares_certificate_bottom;
      ImageView ivSharesCertificateBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSharesCertificateBottom == null) {
        break missingId;
      }

      id = R.id.iv_shares_runner_bottom;
      ImageView ivSharesRunnerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSharesRunnerBottom == null) {
        break missingId;
      }

      // From here the lookups move on to LinearLayout children, following the field order. A
      // layout lacking several ids reports only the first of them: missing both ll_name and
      // ll_share_bib reports ll_name.
      id = R.id.ll_bottom_share;
      LinearLayout llBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (llBottomShare == null) {
        break missingId;
      }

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

      id = R.id.ll_inspired_booth;
      LinearLayout llInspiredBooth = ViewBindings.findChildViewById(rootView, id);
      if (llInspiredBooth == null) {
        break missingId;
      }

      id = R.id.ll_motivational_msgs;
      LinearLayout llMotivationalMsgs = ViewBindings.findChildViewById(rootView, id);
      if (llMotivationalMsgs == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // This is a child found by id like the others; the root itself comes from the rootView
      // argument and is not looked up.
      id = R.id.ll_parent_container;
      LinearLayout llParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llParentContainer == null) {
        break missingId;
      }

      id = R.id.ll_share_bib;
      LinearLayout llShareBib = ViewBindings.findChildViewById(rootView, id);
      if (llShareBib == null) {
        break missingId;
      }

      id = R.id.ll_share_certificate;
      LinearLayout llShareCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llShareCertificate == null) {
        break missingId;
      }

      id = R.id.ll_share_results;
      LinearLayout llShareResults = ViewBindings.findChildViewById(rootView, id);
      if (llShareResults == null) {
        break missingId;
      }

      id = R.id.ll_share_runner;
      LinearLayout llShareRunner = ViewBindings.findChildViewById(rootView, id);
      if (llShareRunner == null) {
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

      // Typed as View, so this check only tests presence, and this assignment cannot throw
      // ClassCastException.
      id = R.id.seperator_above;
      View seperatorAbove = ViewBindings.findChildViewById(rootView, id);
      if (seperatorAbove == null) {
        break missingId;
      }

      id = R.id.text_motivational_msgs;
      TextView textMotivationalMsgs = ViewBindings.findChildViewById(rootView, id);
      if (textMotivationalMsgs == null) {
        break missingId;
      }

      id = R.id.tv_inspired_booth;
      TextView tvInspiredBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvInspiredBooth == null) {
        break missingId;
      }

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_share_bib;
      TextView tvShareBib = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBib == null) {
        break missingId;
      }

      id = R.id.tv_share_certificate;
      TextView tvShareCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCertificate == null) {
        break missingId;
      }

      id = R.id.tv_share_results;
      TextView tvShareResults = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResults == null) {
        break missingId;
      }

      id = R.id.tv_share_runner;
      TextView tvShareRunner = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRunner == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all twenty-nine children are known to be non-null.
      id = R.id.view_flipper_splits;
      ViewFlipper viewFlipperSplits = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSplits == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentSplitDetailsMainBinding((LinearLayout) rootView, ivInspireBooth,
          ivMotivationalMsgs, ivShareBib, ivShareResultsBottom, ivSharesCertificateBottom,
          ivSharesRunnerBottom, llBottomShare, llChartContainer, llElapsedPaceContainer,
          llInspiredBooth, llMotivationalMsgs, llName, llParentContainer, llShareBib,
          llShareCertificate, llShareResults, llShareRunner, llSplitDetails, llTopProgressContainer,
          rlContainerSplits, seperatorAbove, textMotivationalMsgs, tvInspiredBooth, tvRunnerName,
          tvShareBib, tvShareCertificate, tvShareResults, tvShareRunner, viewFlipperSplits);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.brimeria.marathon2014:id/ll_name" when llName is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also escapes both inflate overloads, since they call bind without catching
    // it. With attachToParent true, the root has already been added to parent by the time it is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
