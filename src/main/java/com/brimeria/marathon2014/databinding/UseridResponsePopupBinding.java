/*
 * Binds the user id response popup layout to its button btnok and text view dialogText1, with a
 * LinearLayout as the root. The inflate overloads load the layout and hand its root to bind. bind
 * looks up both children by id in order and returns a binding only when both exist; otherwise it
 * throws, naming the first missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class UseridResponsePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final TextView dialogText1;

  private UseridResponsePopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnok,
      @NonNull TextView dialogText1) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.dialogText1 = dialogText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseridResponsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseridResponsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the popup root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.userid_response_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseridResponsePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // btnok is checked before dialog_text_1, so if both are missing the error names btnok.
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children are found.
      return new UseridResponsePopupBinding((LinearLayout) rootView, btnok, dialogText1);
    }
    // The failed id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
