/*
 * Binds the ar_popup_medal layout, exposing a Button and a TextView under a LinearLayout root.
 * Both inflate overloads end in bind. bind resolves the two children in order and throws, naming
 * the first one that is absent.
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

public final class ArPopupMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvArPopup;

  /**
   * Called only by bind, after both lookups have returned non-null.
   */
  private ArPopupMedalBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvArPopup) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvArPopup = tvArPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArPopupMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArPopupMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_popup_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArPopupMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block early and skips the constructor, so control reaches the
    // throw with id set to the missing view.
    missingId: {
      id = R.id.btnOk;
      // The generic result is cast to Button at this assignment; a view with id btnOk but of
      // another class throws ClassCastException rather than the missing-view error.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_ar_popup;
      TextView tvArPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvArPopup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ArPopupMedalBinding((LinearLayout) rootView, btnOk, tvArPopup);
    }
    // For example, "Missing required view with ID: com.brimeria.marathon2014:id/tv_ar_popup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
