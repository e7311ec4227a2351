/*
 * Binds the fragment_cheer_cards_new_main layout, whose root is a ViewFlipper, to five fields.
 * bind finds two LinearLayouts and a RelativeLayout by ID. It then reuses the root as
 * viewFlipperCheercard, so that field and getRoot() return the same object. Both inflate overloads
 * build the tree and call bind, which throws a NullPointerException naming the first absent ID
 * instead of returning a partly filled binding.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentCheerCardsNewMainBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final RelativeLayout rlCheerCardsMain;

  /**
   * viewFlipperCheercard is the root view itself, cast in bind, and is not looked up by ID.
   */
  @NonNull
  public final ViewFlipper viewFlipperCheercard;

  private FragmentCheerCardsNewMainBinding(@NonNull ViewFlipper rootView,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llTopContainer,
      @NonNull RelativeLayout rlCheerCardsMain, @NonNull ViewFlipper viewFlipperCheercard) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
    this.llTopContainer = llTopContainer;
    this.rlCheerCardsMain = rlCheerCardsMain;
    this.viewFlipperCheercard = viewFlipperCheercard;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheerCardsNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheerCardsNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only gives the root fitting layout params; addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cheer_cards_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheerCardsNewMainBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    // The order is ll_bottom_container, ll_top_container, rl_cheer_cards_main. If ll_top_container
    // and rl_cheer_cards_main are both absent, the break after ll_top_container fires first, so
    // only that ID is named.
    missingId: {
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.rl_cheer_cards_main;
      RelativeLayout rlCheerCardsMain = ViewBindings.findChildViewById(rootView, id);
      if (rlCheerCardsMain == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a root that is not a ViewFlipper
      // shows up as a ClassCastException, not as the missing-ID error.
      ViewFlipper viewFlipperCheercard = (ViewFlipper) rootView;

      return new FragmentCheerCardsNewMainBinding((ViewFlipper) rootView, llBottomContainer,
          llTopContainer, rlCheerCardsMain, viewFlipperCheercard);
    }
    // getResourceName converts the numeric ID kept in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
