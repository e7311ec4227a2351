/*
 * Holds typed references to the common_layout_error_inner layout: a LinearLayout root, a heading,
 * and a message text view. bind uses the root itself as llErrorAreaInner and then looks up the
 * heading and the message by id, in that order. It builds the holder only when both are found;
 * otherwise it throws a NullPointerException that names the first missing id. Both inflate
 * overloads inflate the layout and end in bind.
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

public final class CommonLayoutErrorInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final LinearLayout llErrorAreaInner;

  @NonNull
  public final TextView tvErrorHeadingInner;

  @NonNull
  public final TextView tvErrorMessageInner;

  private CommonLayoutErrorInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorAreaInner, @NonNull TextView tvErrorHeadingInner,
      @NonNull TextView tvErrorMessageInner) {
    this.rootView = rootView;
    this.llErrorAreaInner = llErrorAreaInner;
    this.tvErrorHeadingInner = tvErrorHeadingInner;
    this.tvErrorMessageInner = tvErrorMessageInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.common_layout_error_inner, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorInnerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    LinearLayout llErrorAreaInner = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either id is checked.
    int id;
    missingId: {
      id = R.id.tv_error_heading_inner;
      TextView tvErrorHeadingInner = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHeadingInner == null) {
        break missingId;
      }

      id = R.id.tv_error_message_inner;
      TextView tvErrorMessageInner = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageInner == null) {
        break missingId;
      }

      // rootView is passed as both the root and llErrorAreaInner.
      return new CommonLayoutErrorInnerBinding((LinearLayout) rootView, llErrorAreaInner,
          tvErrorHeadingInner, tvErrorMessageInner);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
