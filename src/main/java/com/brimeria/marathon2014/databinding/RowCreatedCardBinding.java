/*
 * Binds row_created_card, a CardView root holding one required ImageView with id iv_created_card.
 * inflate builds the tree and passes its root to bind, which returns a binding of both views or
 * throws naming iv_created_card when the image is not found.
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

public final class RowCreatedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCreatedCard;

  private RowCreatedCardBinding(@NonNull CardView rootView, @NonNull ImageView ivCreatedCard) {
    this.rootView = rootView;
    this.ivCreatedCard = ivCreatedCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreatedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_created_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreatedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_created_card;
      ImageView ivCreatedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatedCard == null) {
        break missingId;
      }

      return new RowCreatedCardBinding((CardView) rootView, ivCreatedCard);
    }
    // Reached only when the lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
