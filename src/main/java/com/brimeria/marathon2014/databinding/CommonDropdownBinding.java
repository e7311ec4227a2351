/*
 * Holds typed references to the common_dropdown layout: an indicator image, a header text, and the
 * RelativeLayout root. bind looks up the image first and then the header, and builds the holder
 * only when both are found. rlGlobalcommonEventListTitle is not looked up; it is the root itself,
 * so it and getRoot() return the same object. A missing child makes bind throw a
 * NullPointerException that names its resource, after the inflate overloads have already created
 * the tree.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class CommonDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root; it must exist or bind throws.
   */
  @NonNull
  public final ImageView ivGlobalcommonDrawerOpenIndicator;

  /**
   * The same view object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlGlobalcommonEventListTitle;

  @NonNull
  public final TextView tvGlobalcommonEventNameHeader;

  private CommonDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGlobalcommonDrawerOpenIndicator,
      @NonNull RelativeLayout rlGlobalcommonEventListTitle,
      @NonNull TextView tvGlobalcommonEventNameHeader) {
    this.rootView = rootView;
    this.ivGlobalcommonDrawerOpenIndicator = ivGlobalcommonDrawerOpenIndicator;
    this.rlGlobalcommonEventListTitle = rlGlobalcommonEventListTitle;
    this.tvGlobalcommonEventNameHeader = tvGlobalcommonEventNameHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching
    // happens separately, so bind receives the root itself.
    View root = inflater.inflate(R.layout.common_dropdown, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDropdownBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.iv_globalcommon_drawer_open_indicator;
      ImageView ivGlobalcommonDrawerOpenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalcommonDrawerOpenIndicator == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused as this view. If the root is not a
      // RelativeLayout, this throws ClassCastException, but only after the indicator was found.
      RelativeLayout rlGlobalcommonEventListTitle = (RelativeLayout) rootView;

      id = R.id.tv_globalcommon_event_name_header;
      TextView tvGlobalcommonEventNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalcommonEventNameHeader == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlGlobalcommonEventListTitle.
      return new CommonDropdownBinding((RelativeLayout) rootView,
          ivGlobalcommonDrawerOpenIndicator, rlGlobalcommonEventListTitle,
          tvGlobalcommonEventNameHeader);
    }
    // Converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
