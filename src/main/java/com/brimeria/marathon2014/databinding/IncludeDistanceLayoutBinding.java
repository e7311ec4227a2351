/*
 * Binds the include_distance_layout layout, rooted at a LinearLayout, to four children: two
 * TextViews, a SwitchCompat and a RelativeLayout. The root is also exposed as llDistanceLayout.
 * inflate creates the tree and passes its root to bind. bind looks up the four children by ID in
 * order and throws a NullPointerException naming the first one absent; otherwise it returns a
 * binding whose fields all refer into that single tree.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludeDistanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingNotification;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llDistanceLayout;

  @NonNull
  public final SwitchCompat mileSwitch;

  @NonNull
  public final RelativeLayout rlKmLayout;

  @NonNull
  public final TextView tvFooterItem1;

  private IncludeDistanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headingNotification, @NonNull LinearLayout llDistanceLayout,
      @NonNull SwitchCompat mileSwitch, @NonNull RelativeLayout rlKmLayout,
      @NonNull TextView tvFooterItem1) {
    this.rootView = rootView;
    this.headingNotification = headingNotification;
    this.llDistanceLayout = llDistanceLayout;
    this.mileSwitch = mileSwitch;
    this.rlKmLayout = rlKmLayout;
    this.tvFooterItem1 = tvFooterItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_distance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDistanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // heading_notification is checked before the root cast, so a missing heading is reported as
      // a missing view even when the root is not a LinearLayout.
      id = R.id.heading_notification;
      TextView headingNotification = ViewBindings.findChildViewById(rootView, id);
      if (headingNotification == null) {
        break missingId;
      }

      // No id assignment precedes this cast, and it cannot break to the error path. A wrong root
      // type throws ClassCastException instead of the missing-view exception.
      LinearLayout llDistanceLayout = (LinearLayout) rootView;

      id = R.id.mileSwitch;
      SwitchCompat mileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mileSwitch == null) {
        break missingId;
      }

      id = R.id.rl_km_layout;
      RelativeLayout rlKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlKmLayout == null) {
        break missingId;
      }

      id = R.id.tv_footer_item_1;
      TextView tvFooterItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterItem1 == null) {
        break missingId;
      }

      return new IncludeDistanceLayoutBinding((LinearLayout) rootView, headingNotification,
          llDistanceLayout, mileSwitch, rlKmLayout, tvFooterItem1);
    }
    // Names the first missing ID in the order heading_notification, mileSwitch, rl_km_layout,
    // tv_footer_item_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
