/*
 * Wraps a row layout whose root is a RelativeLayout, finding its two images, its text view, two
 * icon images and two inner RelativeLayouts once so callers can read them as fields instead of
 * repeating lookups. Both inflate overloads lead to bind. bind checks every required child in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
 * rlViewMain and the private rootView are the same object: the root cast to RelativeLayout.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowPlayRunFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  @NonNull
  public final TextView idIndexGalleryItemText;

  @NonNull
  public final ImageView ivIconClose;

  @NonNull
  public final ImageView ivIconOk;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlRunBg;

  @NonNull
  public final RelativeLayout rlViewMain;

  private RowPlayRunFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIndexGalleryItemImage, @NonNull TextView idIndexGalleryItemText,
      @NonNull ImageView ivIconClose, @NonNull ImageView ivIconOk,
      @NonNull RelativeLayout rlButtons, @NonNull RelativeLayout rlRunBg,
      @NonNull RelativeLayout rlViewMain) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
    this.ivIconClose = ivIconClose;
    this.ivIconOk = ivIconOk;
    this.rlButtons = rlButtons;
    this.rlRunBg = rlRunBg;
    this.rlViewMain = rlViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayRunFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayRunFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from the parent type without attaching it. Attaching is done by addView below. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_play_run_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayRunFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // call and falls through to the throw, with id still holding the failed lookup. For example,
    // if iv_icon_close is absent, the first two lookups succeeded and the message names
    // iv_icon_close.
    missingId: {
      id = R.id.id_index_gallery_item_image;
      ImageView idIndexGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.id_index_gallery_item_text;
      TextView idIndexGalleryItemText = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      id = R.id.iv_icon_close;
      ImageView ivIconClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClose == null) {
        break missingId;
      }

      id = R.id.iv_icon_ok;
      ImageView ivIconOk = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOk == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rl_run_bg;
      RelativeLayout rlRunBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRunBg == null) {
        break missingId;
      }

      // rl_view_main is not looked up because it is the root itself. The cast throws
      // ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout rlViewMain = (RelativeLayout) rootView;

      return new RowPlayRunFrameBinding((RelativeLayout) rootView, idIndexGalleryItemImage,
          idIndexGalleryItemText, ivIconClose, ivIconOk, rlButtons, rlRunBg, rlViewMain);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message says
    // exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
