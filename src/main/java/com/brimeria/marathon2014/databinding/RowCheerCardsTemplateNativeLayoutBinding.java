/*
 * Binds row_cheer_cards_template_native_layout, a CardView root with one required ImageView,
 * iv_template. It uses the same child id as RowCheerCardsTemplateLayoutBinding but inflates its
 * own layout resource. inflate hands the new root to bind, which finds the image or throws naming
 * the missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCheerCardsTemplateNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTemplate;

  private RowCheerCardsTemplateNativeLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTemplate) {
    this.rootView = rootView;
    this.ivTemplate = ivTemplate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheerCardsTemplateNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheerCardsTemplateNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_cheer_cards_template_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheerCardsTemplateNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException after the image
      // lookup has already succeeded.
      return new RowCheerCardsTemplateNativeLayoutBinding((CardView) rootView, ivTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
