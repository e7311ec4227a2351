/*
 * Binds the forgot_userid_popup layout: a LinearLayout root, a cancel and a submit button, a text
 * view and an email EditText. Both inflate overloads build the tree and hand its root to bind.
 * bind looks up the four children in a fixed order and stops at the first one that is absent. It
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * that ID.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ForgotUseridPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final EditText txtForgotemail;

  private ForgotUseridPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btncancel,
      @NonNull Button btnsubmit, @NonNull TextView dialogText1, @NonNull EditText txtForgotemail) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnsubmit = btnsubmit;
    this.dialogText1 = dialogText1;
    this.txtForgotemail = txtForgotemail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotUseridPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any container, so the caller must add getRoot() to a parent
    // itself or use it as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUseridPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params fitted to that
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_userid_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUseridPopupBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    // Lookups run in the order btncancel, btnsubmit, dialog_text_1, txt_forgotemail. If both
    // btnsubmit and txt_forgotemail are absent, id still holds btnsubmit when break leaves the
    // block, so only that ID is named in the error.
    missingId: {
      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.txt_forgotemail;
      EditText txtForgotemail = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotemail == null) {
        break missingId;
      }

      return new ForgotUseridPopupBinding((LinearLayout) rootView, btncancel, btnsubmit,
          dialogText1, txtForgotemail);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. It
    // runs only on the failure path, after the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
