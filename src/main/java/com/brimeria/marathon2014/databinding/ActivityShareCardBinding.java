/*
 * Holds typed references to the views of the activity_share_card layout, so callers can reach them
 * without repeated id lookups. Instances come only from bind. Callers can use bind on a view they
 * already inflated, or use one of the inflate overloads, which inflate the layout and then pass
 * the root to bind. bind looks up each required id under the root, wraps the three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. If
 * any id cannot be found, no instance is made and a NullPointerException naming that id is thrown
 * instead.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityShareCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as rlParent, so
   * passing it to setContentView shows every view held here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnShare;

  /**
   * This field and the two after it hold binding objects for included layouts rather than raw
   * views, so the views inside them are reached through a second level, such as icToolbar's own
   * fields.
   */
  @NonNull
  public final CommonLayoutErrorBinding icLayoutError;

  @NonNull
  public final CommonLayoutProgressBarBinding icLayoutProgress;

  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final ImageView ivCheercardPreview;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final RelativeLayout rlCheerCards;

  @NonNull
  public final RelativeLayout rlCheercardPreviewParent;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * Not found by a child lookup: bind casts the root to this type, so rlParent and getRoot() are
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final WebView webviewCheerCards;

  /**
   * Takes only views that bind has already found. Because the constructor is private, an instance
   * never exists with one of these fields left null.
   */
  private ActivityShareCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHome,
      @NonNull Button btnShare, @NonNull CommonLayoutErrorBinding icLayoutError,
      @NonNull CommonLayoutProgressBarBinding icLayoutProgress, @NonNull ToolbarBinding icToolbar,
      @NonNull ImageView ivCheercardPreview, @NonNull ImageView ivFooterImage,
      @NonNull LinearLayout llBottomParent, @NonNull RelativeLayout rlCheerCards,
      @NonNull RelativeLayout rlCheercardPreviewParent, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlParent, @NonNull WebView webviewCheerCards) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.icLayoutError = icLayoutError;
    this.icLayoutProgress = icLayoutProgress;
    this.icToolbar = icToolbar;
    this.ivCheercardPreview = ivCheercardPreview;
    this.ivFooterImage = ivFooterImage;
    this.llBottomParent = llBottomParent;
    this.rlCheerCards = rlCheerCards;
    this.rlCheercardPreviewParent = rlCheercardPreviewParent;
    this.rlFooter = rlFooter;
    this.rlParent = rlParent;
    this.webviewCheerCards = webviewCheerCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is still passed so the root gets
    // layout params generated by that parent, and attachment is left to addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Ids are checked in the fixed order written below, stopping at the first one that is missing.
   * The root must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityShareCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ic_layout_error;
      View icLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutError == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so this child binding is created even
      // when a later id here turns out to be missing and the whole bind fails.
      CommonLayoutErrorBinding binding_icLayoutError = CommonLayoutErrorBinding.bind(icLayoutError);

      id = R.id.ic_layout_progress;
      View icLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutProgress == null) {
        break missingId;
      }
      CommonLayoutProgressBarBinding binding_icLayoutProgress = CommonLayoutProgressBarBinding.bind(icLayoutProgress);

      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.iv_cheercard_preview;
      ImageView ivCheercardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCheercardPreview == null) {
        break missingId;
      }

      id = R.id.iv_footer_image;
      ImageView ivFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_parent;
      LinearLayout llBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomParent == null) {
        break missingId;
      }

      id = R.id.rl_cheer_cards;
      RelativeLayout rlCheerCards = ViewBindings.findChildViewById(rootView, id);
      if (rlCheerCards == null) {
        break missingId;
      }

      id = R.id.rl_cheercard_preview_parent;
      RelativeLayout rlCheercardPreviewParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCheercardPreviewParent == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      // The root is itself the rl_parent view, so it is cast rather than searched for;
      // findChildViewById looks only at views below the root.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.webview_cheer_cards;
      WebView webviewCheerCards = ViewBindings.findChildViewById(rootView, id);
      if (webviewCheerCards == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new instance is non-null.
      return new ActivityShareCardBinding((RelativeLayout) rootView, btnHome, btnShare,
          binding_icLayoutError, binding_icLayoutProgress, binding_icToolbar, ivCheercardPreview,
          ivFooterImage, llBottomParent, rlCheerCards, rlCheercardPreviewParent, rlFooter, rlParent,
          webviewCheerCards);
    }
    // id still holds the value set just before the failed lookup. For example, if btn_share and
    // rl_footer are both absent, the message names btn_share because it is checked first.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
