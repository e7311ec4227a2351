/*
 * Binds the ar_popup layout: a LinearLayout root holding two image views. inflate creates the view
 * tree and delegates to bind. bind finds both children by id and builds the object, or throws,
 * naming the one that is missing.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ArPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arCancel;

  @NonNull
  public final ImageView arPopup;

  /**
   * Only bind calls this, so both image views are non-null when they are stored.
   */
  private ArPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arCancel,
      @NonNull ImageView arPopup) {
    this.rootView = rootView;
    this.arCancel = arCancel;
    this.arPopup = arPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only to shape the inflated view's layout parameters; adding the view to
    // parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out to the throw below, with id naming it. ar_cancel is checked
    // first, so if both views are absent only ar_cancel is reported.
    missingId: {
      id = R.id.ar_cancel;
      ImageView arCancel = ViewBindings.findChildViewById(rootView, id);
      if (arCancel == null) {
        break missingId;
      }

      id = R.id.ar_popup;
      ImageView arPopup = ViewBindings.findChildViewById(rootView, id);
      if (arPopup == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ArPopupBinding((LinearLayout) rootView, arCancel, arPopup);
    }
    // For example, "Missing required view with ID: com.brimeria.marathon2014:id/ar_popup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
