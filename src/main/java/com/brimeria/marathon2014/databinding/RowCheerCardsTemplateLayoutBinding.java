/*
 * Binds row_cheer_cards_template_layout, a CardView root holding one required ImageView with id
 * iv_template. inflate creates the tree and passes it to bind, which looks up the image and wraps
 * both views, or throws naming iv_template if it is missing.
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

public final class RowCheerCardsTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTemplate;

  private RowCheerCardsTemplateLayoutBinding(@NonNull CardView rootView,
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
  public static RowCheerCardsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheerCardsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_cheer_cards_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheerCardsTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView: any other root type throws ClassCastException
      // here even after the image was found.
      return new RowCheerCardsTemplateLayoutBinding((CardView) rootView, ivTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
