/*
 * Wraps the app_version_popup layout, exposing its root LinearLayout and four child views as
 * fields. inflate builds the view tree and passes it to bind. bind looks up each child by id and
 * either constructs the binding or throws, naming the first child it cannot find.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class AppVersionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView deleteYes;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final View viewSeparator1;

  /**
   * Called only from bind, once every child has been found.
   */
  private AppVersionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView deleteYes, @NonNull TextView dialogText1, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.deleteYes = deleteYes;
    this.dialogText1 = dialogText1;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout's own root. With
    // attachToParent true, parent must be non-null, since the view is added to it directly below.
    View root = inflater.inflate(R.layout.app_version_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on a failed lookup skips the constructor and leads to the throw,
    // with id holding the missing view's identifier. Lookups run in field order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.delete_yes;
      TextView deleteYes = ViewBindings.findChildViewById(rootView, id);
      if (deleteYes == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.view_separator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new AppVersionPopupBinding((LinearLayout) rootView, btnCancel, deleteYes, dialogText1,
          viewSeparator1);
    }
    // For example, "Missing required view with ID: com.brimeria.marathon2014:id/delete_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
