/*
 * Binds the template card layout's ten child views, including a search field, a runner header, a
 * card list and a view flipper, to public final fields. Inflation and binding follow the same path
 * as the other bindings here. Either inflate overload creates the root and hands it to bind, and
 * bind fails fast on the first ID it cannot find. After that, callers reach views through the
 * fields and the root through getRoot.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentTemplateCardBinding implements ViewBinding {
  /**
   * The root is held privately; callers get it from getRoot to install or attach the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAnimSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlRunnerSelected;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvTemplateCards;

  @NonNull
  public final TextView tvRunnerCreating;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final ViewFlipper viewFlipperTemplateCheercard;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private FragmentTemplateCardBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAnimSearch, @NonNull ImageView ivCross,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlRunnerSelected,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvTemplateCards,
      @NonNull TextView tvRunnerCreating, @NonNull TextView tvRunnerName,
      @NonNull ViewFlipper viewFlipperTemplateCheercard) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAnimSearch = ivAnimSearch;
    this.ivCross = ivCross;
    this.rlMainLayout = rlMainLayout;
    this.rlRunnerSelected = rlRunnerSelected;
    this.rlSearch = rlSearch;
    this.rvTemplateCards = rvTemplateCards;
    this.tvRunnerCreating = tvRunnerCreating;
    this.tvRunnerName = tvRunnerName;
    this.viewFlipperTemplateCheercard = viewFlipperTemplateCheercard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the resulting root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so the returned view is the layout root that
    // bind expects. With attachToParent set, the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and each records its ID in id first. A null result jumps
    // past the return to the error code with id still naming the view that was missing.
    missingId: {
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

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_runner_selected;
      RelativeLayout rlRunnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlRunnerSelected == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_template_cards;
      RecyclerView rvTemplateCards = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateCards == null) {
        break missingId;
      }

      id = R.id.tv_runner_creating;
      TextView tvRunnerCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerCreating == null) {
        break missingId;
      }

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the ID in the message is that of the flipper,
      // because every earlier view was found.
      id = R.id.view_flipper_template_cheercard;
      ViewFlipper viewFlipperTemplateCheercard = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTemplateCheercard == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout must have a RelativeLayout as its
      // top element or a ClassCastException results.
      return new FragmentTemplateCardBinding((RelativeLayout) rootView, etSearch, ivAnimSearch,
          ivCross, rlMainLayout, rlRunnerSelected, rlSearch, rvTemplateCards, tvRunnerCreating,
          tvRunnerName, viewFlipperTemplateCheercard);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch at bind time, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
