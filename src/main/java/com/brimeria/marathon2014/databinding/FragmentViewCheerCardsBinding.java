/*
 * Binds the fragment_view_cheer_cards layout, whose root is a RelativeLayout, to nine typed child
 * views. inflate builds the tree from that layout and passes its root to bind. bind finds each
 * child by ID in a fixed order and stops at the first one missing, reporting it in a
 * NullPointerException; otherwise it stores every reference through the private constructor. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class FragmentViewCheerCardsBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot; it is not one of the nine children that bind looks
   * up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAnimSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMikeBtn;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCheerCards;

  @NonNull
  public final RecyclerView rvSearchRunner;

  @NonNull
  public final ViewFlipper viewFlipperViewCards;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentViewCheerCardsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull EditText etSearch, @NonNull ImageView ivAnimSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMikeBtn, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvCheerCards, @NonNull RecyclerView rvSearchRunner,
      @NonNull ViewFlipper viewFlipperViewCards) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.ivAnimSearch = ivAnimSearch;
    this.ivSearch = ivSearch;
    this.llMikeBtn = llMikeBtn;
    this.rlSearch = rlSearch;
    this.rvCheerCards = rvCheerCards;
    this.rvSearchRunner = rvSearchRunner;
    this.viewFlipperViewCards = viewFlipperViewCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCheerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCheerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // parent while still returning the layout's own root to bind. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_cheer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCheerCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view. If
    // btn_clear is present but et_search is not, the message names et_search and the later lookups
    // are skipped.
    missingId: {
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

      id = R.id.iv_anim_search;
      ImageView ivAnimSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimSearch == null) {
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_cheer_cards;
      RecyclerView rvCheerCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCheerCards == null) {
        break missingId;
      }

      id = R.id.rv_search_runner;
      RecyclerView rvSearchRunner = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRunner == null) {
        break missingId;
      }

      id = R.id.view_flipper_view_cards;
      ViewFlipper viewFlipperViewCards = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperViewCards == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentViewCheerCardsBinding((RelativeLayout) rootView, btnClear, etSearch,
          ivAnimSearch, ivSearch, llMikeBtn, rlSearch, rvCheerCards, rvSearchRunner,
          viewFlipperViewCards);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
