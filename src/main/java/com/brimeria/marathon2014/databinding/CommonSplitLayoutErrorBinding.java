/*
 * Holds typed references to the common_split_layout_error layout: a LinearLayout root, a heading,
 * and a message. bind reuses the root as llErrorLayout and then looks up the heading and the
 * message by id, in that order. It builds the holder only when both are found; otherwise it throws
 * a NullPointerException naming the first missing id. Unlike the layout bound by
 * CommonLayoutErrorBinding, it has no refresh image, although the two layouts share the heading
 * and message ids.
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

public final class CommonSplitLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final TextView tvCommonErrorHeading;

  @NonNull
  public final TextView tvCommonErrorMessage;

  private CommonSplitLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorLayout, @NonNull TextView tvCommonErrorHeading,
      @NonNull TextView tvCommonErrorMessage) {
    this.rootView = rootView;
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
  public static CommonSplitLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSplitLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.common_split_layout_error, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSplitLayoutErrorBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    LinearLayout llErrorLayout = (LinearLayout) rootView;

    // The cast above runs first, so a root that is not a LinearLayout throws ClassCastException
    // before any id lookup.
    int id;
    missingId: {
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

      // rootView is passed as both the root and llErrorLayout.
      return new CommonSplitLayoutErrorBinding((LinearLayout) rootView, llErrorLayout,
          tvCommonErrorHeading, tvCommonErrorMessage);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
