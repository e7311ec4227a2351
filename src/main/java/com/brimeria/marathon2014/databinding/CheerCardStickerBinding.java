/*
 * Holds typed references to the two image views of the cheer_card_sticker layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind finds the
 * remove icon first and then the sticker image, and builds the holder only when both are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class CheerCardStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSticker;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private CheerCardStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView ivSticker) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerCardStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerCardStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching happens below, so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.cheer_card_sticker, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerCardStickerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CheerCardStickerBinding((ConstraintLayout) rootView, ivRemove, ivSticker);
    }
    // Converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
