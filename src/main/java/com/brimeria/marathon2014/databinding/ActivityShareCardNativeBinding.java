/*
 * Holds typed references to the views of the activity_share_card_native layout: four buttons, two
 * name fields with their edit icons, a preview image, three bottom bars and a footer. An instance
 * is built only by bind, either directly or after one of the inflate overloads has inflated the
 * layout. bind searches the root for each required id in turn, wraps the included toolbar in its
 * own binding, and passes the results to the private constructor. The first id that cannot be
 * found stops the search, and a NullPointerException naming that id is thrown instead of returning
 * an instance.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.cheer_cards_native.ScrollableImageView;
import com.brimeria.marathon2014.common.utils.CustomEditTextWithBackPressEvent;

public final class ActivityShareCardNativeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as rlParent, so
   * setting it as the activity content shows every view held here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddSticker;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSaveCard;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CustomEditTextWithBackPressEvent etRunnerName;

  @NonNull
  public final CustomEditTextWithBackPressEvent etUserName;

  /**
   * The only included layout in this binding. It holds a binding object, so the toolbar's inner
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final ScrollableImageView ivCheerCardPreview;

  @NonNull
  public final ImageView ivEditRunnerName;

  @NonNull
  public final ImageView ivEditUserName;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llBottomParentSave;

  @NonNull
  public final LinearLayout llBottomParentShare;

  @NonNull
  public final RelativeLayout rlCheerCardPreviewParent;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * Not found by lookup: bind casts the root to this type, so rlParent and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private, so an instance only ever holds views that bind has found; none of the fields can be
   * null.
   */
  private ActivityShareCardNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddSticker, @NonNull Button btnHome, @NonNull Button btnSaveCard,
      @NonNull Button btnShare, @NonNull CustomEditTextWithBackPressEvent etRunnerName,
      @NonNull CustomEditTextWithBackPressEvent etUserName, @NonNull ToolbarBinding icToolbar,
      @NonNull ScrollableImageView ivCheerCardPreview, @NonNull ImageView ivEditRunnerName,
      @NonNull ImageView ivEditUserName, @NonNull ImageView ivFooterImage,
      @NonNull LinearLayout llBottomParent, @NonNull LinearLayout llBottomParentSave,
      @NonNull LinearLayout llBottomParentShare,
      @NonNull RelativeLayout rlCheerCardPreviewParent, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.btnAddSticker = btnAddSticker;
    this.btnHome = btnHome;
    this.btnSaveCard = btnSaveCard;
    this.btnShare = btnShare;
    this.etRunnerName = etRunnerName;
    this.etUserName = etUserName;
    this.icToolbar = icToolbar;
    this.ivCheerCardPreview = ivCheerCardPreview;
    this.ivEditRunnerName = ivEditRunnerName;
    this.ivEditUserName = ivEditUserName;
    this.ivFooterImage = ivFooterImage;
    this.llBottomParent = llBottomParent;
    this.llBottomParentSave = llBottomParentSave;
    this.llBottomParentShare = llBottomParentShare;
    this.rlCheerCardPreviewParent = rlCheerCardPreviewParent;
    this.rlFooter = rlFooter;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it, for example through setContentView.
   */
  @NonNull
  public static ActivityShareCardNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that parent; attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_card_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written below, from btn_add_sticker to rl_footer. The root must
   * be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityShareCardNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_sticker;
      Button btnAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSticker == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_save_card;
      Button btnSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCard == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.et_runner_name;
      // The generic lookup casts to the assigned type. If the view under this id is a plain
      // EditText rather than this subclass, the result is a ClassCastException, not the missing-id
      // error.
      CustomEditTextWithBackPressEvent etRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (etRunnerName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      CustomEditTextWithBackPressEvent etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the toolbar binding exists even when a later id is
      // missing and bind throws.
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.iv_cheer_card_preview;
      // Typed to the project's image view class, so the same casting rule as for the name fields
      // applies to the view found under this id.
      ScrollableImageView ivCheerCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCheerCardPreview == null) {
        break missingId;
      }

      id = R.id.iv_edit_runner_name;
      ImageView ivEditRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRunnerName == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_name;
      ImageView ivEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUserName == null) {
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

      id = R.id.ll_bottom_parent_save;
      LinearLayout llBottomParentSave = ViewBindings.findChildViewById(rootView, id);
      if (llBottomParentSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom_parent_share;
      LinearLayout llBottomParentShare = ViewBindings.findChildViewById(rootView, id);
      if (llBottomParentShare == null) {
        break missingId;
      }

      id = R.id.rl_cheer_card_preview_parent;
      RelativeLayout rlCheerCardPreviewParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCheerCardPreviewParent == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      // The root is itself the rl_parent view; findChildViewById searches only below the root, so
      // the root is cast instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Reached only after all lookups succeeded, so every field of the new instance is non-null.
      return new ActivityShareCardNativeBinding((RelativeLayout) rootView, btnAddSticker, btnHome,
          btnSaveCard, btnShare, etRunnerName, etUserName, binding_icToolbar, ivCheerCardPreview,
          ivEditRunnerName, ivEditUserName, ivFooterImage, llBottomParent, llBottomParentSave,
          llBottomParentShare, rlCheerCardPreviewParent, rlFooter, rlParent);
    }
    // id still holds the id whose lookup failed. For example, if et_user_name and iv_footer_image
    // are both absent, the message names et_user_name because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
