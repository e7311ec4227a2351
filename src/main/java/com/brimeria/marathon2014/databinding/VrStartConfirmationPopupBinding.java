/*
 * Binds the start confirmation popup's LinearLayout root to a close image, negative and positive
 * buttons, and a race text view. Either inflate overload builds the tree and passes it to bind.
 * bind looks up the four views in order and throws naming the first one missing, so a returned
 * instance has every field set.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class VrStartConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as a Button; bind's lookup fails with ClassCastException if the view under tv_negative is
   * of another class.
   */
  @NonNull
  public final Button tvNegative;

  @NonNull
  public final Button tvPositive;

  @NonNull
  public final TextView tvRace;

  private VrStartConfirmationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull Button tvNegative, @NonNull Button tvPositive,
      @NonNull TextView tvRace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRace = tvRace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrStartConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrStartConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vr_start_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays in parent.
    return bind(root);
  }

  @NonNull
  public static VrStartConfirmationPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Searches descendants only; a null here sends control to the throw with id still set to
      // iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      Button tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      Button tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_race;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      // Reached after all four views were found; the root must be a LinearLayout for this cast.
      return new VrStartConfirmationPopupBinding((LinearLayout) rootView, ivClose, tvNegative,
          tvPositive, tvRace);
    }
    // A break lands here, and getResourceName turns the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
