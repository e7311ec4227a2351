/*
 * Gathers the views of the fragment_current_results_new_ui layout, whose root is a ViewFlipper,
 * into one object. bind looks up fourteen views below the root by id and then passes the root
 * twice: once as the value getRoot returns and once as the public outer flipper field. The inflate
 * methods only create the tree and delegate to bind. A missing id stops the lookups and raises an
 * exception naming it. All fields are final once the constructor runs.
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
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * A view binding for the fragment_current_results_new_ui.xml layout file.
 */
public final class FragmentCurrentResultsNewUiBinding implements ViewBinding {
  /**
   * The same object as viewFlipperOuterCurrentResults. getRoot and that public field are two
   * routes to one view, so a change to the displayed child made through either is seen through
   * both.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCarouselViewCurrentResult;

  @NonNull
  public final LinearLayout llMike;

  @NonNull
  public final ImageView llMikeBtn;

  @NonNull
  public final NestedScrollView nsvRunnerList;

  @NonNull
  public final SwipeRefreshLayout resultsSwipeContainer;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvCurrentResultsRunners;

  @NonNull
  public final RecyclerView rvCurrentresultsEventCategories;

  @NonNull
  public final Spinner spEventsList;

  /**
   * A second flipper found below the root, so it sits inside one of the outer flipper's children.
   * The child it shows is visible only while the outer flipper shows the child that contains it.
   */
  @NonNull
  public final ViewFlipper viewFlipperInner;

  /**
   * Never looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final ViewFlipper viewFlipperOuterCurrentResults;

  /**
   * bind passes the same root as the first and last arguments. The rest must follow bind's call
   * order, and the adjacent RecyclerViews and ViewFlippers would compile even if swapped.
   */
  private FragmentCurrentResultsNewUiBinding(@NonNull ViewFlipper rootView, @NonNull Button btnClear,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCarouselViewCurrentResult, @NonNull LinearLayout llMike,
      @NonNull ImageView llMikeBtn, @NonNull NestedScrollView nsvRunnerList,
      @NonNull SwipeRefreshLayout resultsSwipeContainer, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlTop, @NonNull RecyclerView rvCurrentResultsRunners,
      @NonNull RecyclerView rvCurrentresultsEventCategories, @NonNull Spinner spEventsList,
      @NonNull ViewFlipper viewFlipperInner, @NonNull ViewFlipper viewFlipperOuterCurrentResults) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llCarouselViewCurrentResult = llCarouselViewCurrentResult;
    this.llMike = llMike;
    this.llMikeBtn = llMikeBtn;
    this.nsvRunnerList = nsvRunnerList;
    this.resultsSwipeContainer = resultsSwipeContainer;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvCurrentResultsRunners = rvCurrentResultsRunners;
    this.rvCurrentresultsEventCategories = rvCurrentresultsEventCategories;
    this.spEventsList = spEventsList;
    this.viewFlipperInner = viewFlipperInner;
    this.viewFlipperOuterCurrentResults = viewFlipperOuterCurrentResults;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentResultsNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentResultsNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView call made only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_results_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentResultsNewUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves the missing view's id for the
      // message. The order of the steps decides which id is named when several are absent.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_carousel_view_current_result;
      LinearLayout llCarouselViewCurrentResult = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselViewCurrentResult == null) {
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

      id = R.id.nsv_runner_list;
      NestedScrollView nsvRunnerList = ViewBindings.findChildViewById(rootView, id);
      if (nsvRunnerList == null) {
        break missingId;
      }

      id = R.id.results_swipe_container;
      SwipeRefreshLayout resultsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_current_results_runners;
      RecyclerView rvCurrentResultsRunners = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentResultsRunners == null) {
        break missingId;
      }

      id = R.id.rv_currentresults_event_categories;
      RecyclerView rvCurrentresultsEventCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentresultsEventCategories == null) {
        break missingId;
      }

      id = R.id.sp_events_list;
      Spinner spEventsList = ViewBindings.findChildViewById(rootView, id);
      if (spEventsList == null) {
        break missingId;
      }

      id = R.id.view_flipper_inner;
      ViewFlipper viewFlipperInner = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperInner == null) {
        break missingId;
      }

      // No lookup is done for the outer flipper. findChildViewById searches only below rootView,
      // so the root's own id would not be found that way; the root is reused instead.
      ViewFlipper viewFlipperOuterCurrentResults = (ViewFlipper) rootView;

      // Both casts apply to the same root and run only after all fourteen lookups pass. A root
      // that is not a ViewFlipper fails at the earlier cast with a ClassCastException.
      return new FragmentCurrentResultsNewUiBinding((ViewFlipper) rootView, btnClear, etSearch,
          ivSearch, llCarouselViewCurrentResult, llMike, llMikeBtn, nsvRunnerList,
          resultsSwipeContainer, rlSearch, rlTop, rvCurrentResultsRunners,
          rvCurrentresultsEventCategories, spEventsList, viewFlipperInner,
          viewFlipperOuterCurrentResults);
    }
    // getResourceName gives the package:type/entry form of the id, and the message names only the
    // first missing view found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
