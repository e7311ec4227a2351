/*
 * Binds the cheer card search layout, including an included toolbar held as its own ToolbarBinding
 * rather than a plain view. inflate inflates the layout and calls bind. bind searches the root's
 * children by ID in a fixed order and builds the nested toolbar binding as soon as its view is
 * found. It uses the root itself as rl_cheer_card_search, then either returns a complete binding
 * or throws a NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivitySearchCheerCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View: the toolbar's own children are reached through it, and it wraps
   * the view found under ic_toolbar.
   */
  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final RelativeLayout rlCheerCardSearch;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvSearchCheerCards;

  @NonNull
  public final TextView tvCommonErrorMessage;

  @NonNull
  public final ViewFlipper viewFlipperSearchCards;

  private ActivitySearchCheerCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding icToolbar, @NonNull ImageView ivFooterImage,
      @NonNull ImageView ivShare, @NonNull LinearLayout llErrorLayout,
      @NonNull RelativeLayout rlCheerCardSearch, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvSearchCheerCards, @NonNull TextView tvCommonErrorMessage,
      @NonNull ViewFlipper viewFlipperSearchCards) {
    this.rootView = rootView;
    this.icToolbar = icToolbar;
    this.ivFooterImage = ivFooterImage;
    this.ivShare = ivShare;
    this.llErrorLayout = llErrorLayout;
    this.rlCheerCardSearch = rlCheerCardSearch;
    this.rlFooter = rlFooter;
    this.rvSearchCheerCards = rvSearchCheerCards;
    this.tvCommonErrorMessage = tvCommonErrorMessage;
    this.viewFlipperSearchCards = viewFlipperSearchCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCheerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCheerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_cheer_cards, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly; the
    // inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCheerCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_toolbar;
      // Looked up as a plain View because ToolbarBinding.bind, not this class, resolves the
      // included layout's contents.
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws surfaces first,
      // even if views later in this list are also absent.
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.iv_footer_image;
      ImageView ivFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_error_layout;
      LinearLayout llErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout == null) {
        break missingId;
      }

      // The root stands for rl_cheer_card_search, so there is no lookup or null check; id still
      // holds R.id.ll_error_layout here, but no break can happen before id is set again.
      RelativeLayout rlCheerCardSearch = (RelativeLayout) rootView;

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_search_cheer_cards;
      RecyclerView rvSearchCheerCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCheerCards == null) {
        break missingId;
      }

      id = R.id.tv_common_error_message;
      TextView tvCommonErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorMessage == null) {
        break missingId;
      }

      id = R.id.view_flipper_search_cards;
      ViewFlipper viewFlipperSearchCards = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSearchCards == null) {
        break missingId;
      }

      // The same root object fills both the root slot and rlCheerCardSearch, so getRoot and that
      // field return one view.
      return new ActivitySearchCheerCardsBinding((RelativeLayout) rootView, binding_icToolbar,
          ivFooterImage, ivShare, llErrorLayout, rlCheerCardSearch, rlFooter, rvSearchCheerCards,
          tvCommonErrorMessage, viewFlipperSearchCards);
    }
    // Example: with ic_toolbar present but iv_share absent, id was last set to R.id.iv_share, so
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
