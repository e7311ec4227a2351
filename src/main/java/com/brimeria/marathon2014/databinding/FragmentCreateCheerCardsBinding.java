/*
 * Gathers the views of the fragment_create_cheer_cards layout into one object: a RelativeLayout
 * root plus eleven views found by id, one of which is wrapped in its own nested binding. The
 * inflate methods create the tree and pass it to bind; bind looks up each id in turn and calls the
 * private constructor. The first failed lookup instead raises an exception naming that id. All
 * fields are final, so the object does not change once built.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * A view binding for the fragment_create_cheer_cards.xml layout file.
 */
public final class FragmentCreateCheerCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a NewLoadingLayoutBinding rather than a View. bind finds the view with this id and wraps
   * it, so that view's inner views are reached through this nested object.
   */
  @NonNull
  public final NewLoadingLayoutBinding icProgressBar;

  @NonNull
  public final ImageView ivAnimSearch;

  @NonNull
  public final ImageView ivCheercardsGallery;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMikeBtn;

  @NonNull
  public final RelativeLayout rlNoRunner;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchRunner;

  @NonNull
  public final ViewFlipper viewFlipperSearchRunner;

  /**
   * Argument order must match the call in bind. The three ImageViews and the two RelativeLayouts
   * sit next to each other, so swapping either group would compile and misassign views.
   */
  private FragmentCreateCheerCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClear, @NonNull EditText etSearch,
      @NonNull NewLoadingLayoutBinding icProgressBar, @NonNull ImageView ivAnimSearch,
      @NonNull ImageView ivCheercardsGallery, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMikeBtn, @NonNull RelativeLayout rlNoRunner,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchRunner,
      @NonNull ViewFlipper viewFlipperSearchRunner) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.icProgressBar = icProgressBar;
    this.ivAnimSearch = ivAnimSearch;
    this.ivCheercardsGallery = ivCheercardsGallery;
    this.ivSearch = ivSearch;
    this.llMikeBtn = llMikeBtn;
    this.rlNoRunner = rlNoRunner;
    this.rlSearch = rlSearch;
    this.rvSearchRunner = rvSearchRunner;
    this.viewFlipperSearchRunner = viewFlipperSearchRunner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCheerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCheerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, if any, only lends layout parameters.
    // addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_cheer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCheerCardsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that was not found when the block
      // is left. With several absent, the earliest step here decides which one is reported.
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

      id = R.id.ic_progress_bar;
      // Found as a plain View, because here only its presence is checked. Typed access comes from
      // the nested binding built next, which is reached only after this null check passes.
      View icProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (icProgressBar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method, so the
      // lookups after this step do not run.
      NewLoadingLayoutBinding binding_icProgressBar = NewLoadingLayoutBinding.bind(icProgressBar);

      id = R.id.iv_anim_search;
      ImageView ivAnimSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimSearch == null) {
        break missingId;
      }

      id = R.id.iv_cheercards_gallery;
      ImageView ivCheercardsGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivCheercardsGallery == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_mike_btn;
      LinearLayout llMikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMikeBtn == null) {
        break missingId;
      }

      id = R.id.rl_no_runner;
      RelativeLayout rlNoRunner = ViewBindings.findChildViewById(rootView, id);
      if (rlNoRunner == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_runner;
      RecyclerView rvSearchRunner = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRunner == null) {
        break missingId;
      }

      id = R.id.view_flipper_search_runner;
      ViewFlipper viewFlipperSearchRunner = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSearchRunner == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of another type fails here
      // with a ClassCastException.
      return new FragmentCreateCheerCardsBinding((RelativeLayout) rootView, btnClear, etSearch,
          binding_icProgressBar, ivAnimSearch, ivCheercardsGallery, ivSearch, llMikeBtn,
          rlNoRunner, rlSearch, rvSearchRunner, viewFlipperSearchRunner);
    }
    // The message uses the readable package:type/entry name rather than the raw number, and the
    // exception class is NullPointerException regardless of the cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
