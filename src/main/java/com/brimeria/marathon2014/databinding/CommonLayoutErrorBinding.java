/*
 * Holds typed references to the common_layout_error layout: a refresh image, a heading, a message,
 * and the LinearLayout root. The root doubles as llErrorLayout, so that field and getRoot() are
 * the same object. bind checks three child ids in order: refresh, heading, message. It builds the
 * holder only when all three are found; otherwise it throws a NullPointerException that names the
 * first missing id. Both inflate overloads route through bind.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class CommonLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonRefresh;

  /**
   * The same view object as rootView, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final TextView tvCommonErrorHeading;

  @NonNull
  public final TextView tvCommonErrorMessage;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private CommonLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonRefresh, @NonNull LinearLayout llErrorLayout,
      @NonNull TextView tvCommonErrorHeading, @NonNull TextView tvCommonErrorMessage) {
    this.rootView = rootView;
    this.ivCommonRefresh = ivCommonRefresh;
    this.llErrorLayout = llErrorLayout;
    this.tvCommonErrorHeading = tvCommonErrorHeading;
    this.tvCommonErrorMessage = tvCommonErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.common_layout_error, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.iv_common_refresh;
      ImageView ivCommonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRefresh == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. A root that is not a LinearLayout throws
      // ClassCastException here, only after the refresh image was found.
      LinearLayout llErrorLayout = (LinearLayout) rootView;

      id = R.id.tv_common_error_heading;
      TextView tvCommonErrorHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorHeading == null) {
        break missingId;
      }

      id = R.id.tv_common_error_message;
      TextView tvCommonErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorMessage == null) {
        break missingId;
      }

      // rootView fills both the root and llErrorLayout.
      return new CommonLayoutErrorBinding((LinearLayout) rootView, ivCommonRefresh, llErrorLayout,
          tvCommonErrorHeading, tvCommonErrorMessage);
    }
    // Converts the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
