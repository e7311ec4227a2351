/*
 * Binds one cheer-card row whose root is a CardView holding a single ImageView. The inflate
 * overloads create the card and defer to bind, which requires the image view and throws with its
 * id's name when it is absent.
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

public final class RowItemViewCheerCardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemCheerCards;

  private RowItemViewCheerCardsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemCheerCards) {
    this.rootView = rootView;
    this.ivItemCheerCards = ivItemCheerCards;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemViewCheerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemViewCheerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the card itself. A parent is needed only when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_item_view_cheer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemViewCheerCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_cheer_cards;
      ImageView ivItemCheerCards = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheerCards == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws once the image view has been found.
      return new RowItemViewCheerCardsBinding((CardView) rootView, ivItemCheerCards);
    }
    // The message ends in :id/iv_item_cheer_cards, the one id bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
