/*
 * Wraps the reset_password_dialog layout, rooted at a LinearLayout, in a typed holder exposing an
 * email EditText, heading, description and two action TextViews, a RelativeLayout and a plain
 * separator View. Callers get it from either inflate overload or by calling bind on an existing
 * hierarchy. Every path converges on bind, which validates the seven required children before the
 * private constructor runs. The fields are final and set once, so a holder reflects only the
 * hierarchy it was bound to.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ResetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout constraintButton;

  @NonNull
  public final EditText editTextEmailAddress;

  /**
   * Typed only as View, so no widget-specific API is available on it without a cast.
   */
  @NonNull
  public final View seperatorVertical;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvResetPassword;

  private ResetPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout constraintButton, @NonNull EditText editTextEmailAddress,
      @NonNull View seperatorVertical, @NonNull TextView tvCancel, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading, @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.constraintButton = constraintButton;
    this.editTextEmailAddress = editTextEmailAddress;
    this.seperatorVertical = seperatorVertical;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent only informs layout
    // params, and any attaching happens below, so the root passed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.reset_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The first null lookup exits the labeled block with id still set to that view's id. For
      // example, a missing tvDescription leaves id at R.id.tvDescription, and the four views
      // already found are discarded.
      id = R.id.constraint_button;
      RelativeLayout constraintButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintButton == null) {
        break missingId;
      }

      id = R.id.editText_email_address;
      EditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.seperator_vertical;
      View seperatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (seperatorVertical == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, matching getRoot's return type; any other
      // root type throws ClassCastException.
      return new ResetPasswordDialogBinding((LinearLayout) rootView, constraintButton,
          editTextEmailAddress, seperatorVertical, tvCancel, tvDescription, tvHeading,
          tvResetPassword);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception
    // identifies which required view the hierarchy lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
