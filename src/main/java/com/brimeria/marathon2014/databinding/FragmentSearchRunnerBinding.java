/*
 * Gives typed, ready-found access to every view in the fragment_search_runner layout. Either
 * inflate overload builds the view tree from that layout, adds it to the parent only when asked,
 * and passes the new root to bind. bind finds each required child under that root by id, wraps the
 * progress_bar child in its own NewLoadingLayoutBinding, and hands everything to the private
 * constructor, which only stores the references in final fields. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a binding object exists only when
 * every field holds a real view.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class FragmentSearchRunnerBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAnimCross;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchTracking;

  @NonNull
  public final LinearLayout llActivitySplitDetails;

  @NonNull
  public final LinearLayout llMike;

  @NonNull
  public final ImageView llMikeBtn;

  @NonNull
  public final SwitchCompat participantOrRunningClub;

  /**
   * This is a nested binding rather than a View: bind wraps the progress_bar child with
   * NewLoadingLayoutBinding.bind, so that layout's own views are reached through this field.
   */
  @NonNull
  public final NewLoadingLayoutBinding progressBar;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlNoRunner;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Field types come from the generic lookup in bind, not from the name prefixes; if the layout
   * holds a different class under that id, the assignment in bind fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rlTyperunners;

  @NonNull
  public final LinearLayout rlTyperunners1;

  @NonNull
  public final RecyclerView rvSearchRunner;

  @NonNull
  public final RecyclerView rvTrackedRunners;

  @NonNull
  public final NestedScrollView scrollSearch;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayoutSplitDetailsDots;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoRunners;

  @NonNull
  public final TextView tvNoRunners1;

  @NonNull
  public final TextView tvNoRunners2;

  @NonNull
  public final TextView tvPhyrunner;

  @NonNull
  public final TextView tvRunner;

  @NonNull
  public final TextView tvVirtualrunner;

  @NonNull
  public final ViewFlipper vfTracking;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager viewpagerSplitDetails;

  private FragmentSearchRunnerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnLoadMore, @NonNull EditText etSearch, @NonNull ImageView ivAnimCross,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchTracking,
      @NonNull LinearLayout llActivitySplitDetails, @NonNull LinearLayout llMike,
      @NonNull ImageView llMikeBtn, @NonNull SwitchCompat participantOrRunningClub,
      @NonNull NewLoadingLayoutBinding progressBar, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlNoRunner, @NonNull RelativeLayout rlSearch,
      @NonNull ConstraintLayout rlTyperunners, @NonNull LinearLayout rlTyperunners1,
      @NonNull RecyclerView rvSearchRunner, @NonNull RecyclerView rvTrackedRunners,
      @NonNull NestedScrollView scrollSearch, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayoutSplitDetailsDots, @NonNull TextView tvClub,
      @NonNull TextView tvDone, @NonNull TextView tvNoRunners, @NonNull TextView tvNoRunners1,
      @NonNull TextView tvNoRunners2, @NonNull TextView tvPhyrunner, @NonNull TextView tvRunner,
      @NonNull TextView tvVirtualrunner, @NonNull ViewFlipper vfTracking,
      @NonNull View viewSeparator, @NonNull ViewPager viewpagerSplitDetails) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnLoadMore = btnLoadMore;
    this.etSearch = etSearch;
    this.ivAnimCross = ivAnimCross;
    this.ivSearch = ivSearch;
    this.ivSearchTracking = ivSearchTracking;
    this.llActivitySplitDetails = llActivitySplitDetails;
    this.llMike = llMike;
    this.llMikeBtn = llMikeBtn;
    this.participantOrRunningClub = participantOrRunningClub;
    this.progressBar = progressBar;
    this.rlMainLayout = rlMainLayout;
    this.rlNoRunner = rlNoRunner;
    this.rlSearch = rlSearch;
    this.rlTyperunners = rlTyperunners;
    this.rlTyperunners1 = rlTyperunners1;
    this.rvSearchRunner = rvSearchRunner;
    this.rvTrackedRunners = rvTrackedRunners;
    this.scrollSearch = scrollSearch;
    this.swipeContainer = swipeContainer;
    this.tabLayoutSplitDetailsDots = tabLayoutSplitDetailsDots;
    this.tvClub = tvClub;
    this.tvDone = tvDone;
    this.tvNoRunners = tvNoRunners;
    this.tvNoRunners1 = tvNoRunners1;
    this.tvNoRunners2 = tvNoRunners2;
    this.tvPhyrunner = tvPhyrunner;
    this.tvRunner = tvRunner;
    this.tvVirtualrunner = tvVirtualrunner;
    this.vfTracking = vfTracking;
    this.viewSeparator = viewSeparator;
    this.viewpagerSplitDetails = viewpagerSplitDetails;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the layout's root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; with true,
    // LayoutInflater would return the parent instead of the new root, and bind would search the
    // wrong tree. The parent is still passed so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_search_runner, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRunnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this labeled block with id still holding the id that was just searched for,
    // skipping the return; control reaches the throw below only in that case. For example, if
    // btn_clear is found but btnLoadMore is not, the loop breaks with id equal to R.id.btnLoadMore
    // and the message names that resource.
    missingId: {
      id = R.id.btn_clear;
      // The search covers descendants of rootView; the order of these checks decides which id is
      // reported when several views are missing.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLoadMore;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_anim_cross;
      ImageView ivAnimCross = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_tracking;
      ImageView ivSearchTracking = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTracking == null) {
        break missingId;
      }

      id = R.id.ll_activity_split_details;
      LinearLayout llActivitySplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (llActivitySplitDetails == null) {
        break missingId;
      }

      id = R.id.ll_mike;
      LinearLayout llMike = ViewBindings.findChildViewById(rootView, id);
      if (llMike == null) {
        break missingId;
      }

      id = R.id.ll_mike_btn;
      ImageView llMikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMikeBtn == null) {
        break missingId;
      }

      id = R.id.participantOrRunningClub;
      SwitchCompat participantOrRunningClub = ViewBindings.findChildViewById(rootView, id);
      if (participantOrRunningClub == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is wrapped in a nested binding at the next step, not
      // stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The wrap happens only after the null check above, so a missing progress_bar is reported by
      // this method before the nested binding is built.
      NewLoadingLayoutBinding binding_progressBar = NewLoadingLayoutBinding.bind(progressBar);

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_noRunner;
      RelativeLayout rlNoRunner = ViewBindings.findChildViewById(rootView, id);
      if (rlNoRunner == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_typerunners;
      ConstraintLayout rlTyperunners = ViewBindings.findChildViewById(rootView, id);
      if (rlTyperunners == null) {
        break missingId;
      }

      id = R.id.rl_typerunners1;
      LinearLayout rlTyperunners1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTyperunners1 == null) {
        break missingId;
      }

      id = R.id.rv_search_runner;
      RecyclerView rvSearchRunner = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRunner == null) {
        break missingId;
      }

      id = R.id.rv_tracked_runners;
      RecyclerView rvTrackedRunners = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackedRunners == null) {
        break missingId;
      }

      id = R.id.scrollSearch;
      NestedScrollView scrollSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollSearch == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_split_details_dots;
      TabLayout tabLayoutSplitDetailsDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSplitDetailsDots == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_no_runners;
      TextView tvNoRunners = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRunners == null) {
        break missingId;
      }

      id = R.id.tv_no_runners_1;
      TextView tvNoRunners1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRunners1 == null) {
        break missingId;
      }

      id = R.id.tv_no_runners_2;
      TextView tvNoRunners2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRunners2 == null) {
        break missingId;
      }

      id = R.id.tv_phyrunner;
      TextView tvPhyrunner = ViewBindings.findChildViewById(rootView, id);
      if (tvPhyrunner == null) {
        break missingId;
      }

      id = R.id.tv_runner;
      TextView tvRunner = ViewBindings.findChildViewById(rootView, id);
      if (tvRunner == null) {
        break missingId;
      }

      id = R.id.tv_virtualrunner;
      TextView tvVirtualrunner = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualrunner == null) {
        break missingId;
      }

      id = R.id.vf_tracking;
      ViewFlipper vfTracking = ViewBindings.findChildViewById(rootView, id);
      if (vfTracking == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewpager_split_details;
      ViewPager viewpagerSplitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSplitDetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type (the
      // TextViews, the RecyclerViews, the RelativeLayouts), so a swap would still compile and bind
      // the wrong views. The root cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentSearchRunnerBinding((RelativeLayout) rootView, btnClear, btnLoadMore,
          etSearch, ivAnimCross, ivSearch, ivSearchTracking, llActivitySplitDetails, llMike,
          llMikeBtn, participantOrRunningClub, binding_progressBar, rlMainLayout, rlNoRunner,
          rlSearch, rlTyperunners, rlTyperunners1, rvSearchRunner, rvTrackedRunners, scrollSearch,
          swipeContainer, tabLayoutSplitDetailsDots, tvClub, tvDone, tvNoRunners, tvNoRunners1,
          tvNoRunners2, tvPhyrunner, tvRunner, tvVirtualrunner, vfTracking, viewSeparator,
          viewpagerSplitDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
