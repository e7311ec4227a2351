/*
 * Binds the include_push_layout resource, a LinearLayout root holding a switch, a heading, a
 * footer text, two relative layouts and a progress bar, to typed fields. Both inflate overloads
 * end in bind, which checks six children by id in a fixed order and either returns a binding or
 * throws, naming the first child it could not find. llPush is not looked up; it is the root
 * itself, cast from the view passed to bind. All fields are final, so a binding always reflects
 * one view tree for its lifetime.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludePushLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingNotification;

  /**
   * Same object as rootView and getRoot(), so changes made through either name affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final RelativeLayout rlPushLayout;

  @NonNull
  public final RelativeLayout rlPushProg;

  @NonNull
  public final ProgressBar settingsPushProgressBar;

  @NonNull
  public final TextView tvFooterItem1;

  /**
   * Private; bind is the only caller, and it passes this only views it has already checked for
   * null.
   */
  private IncludePushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headingNotification, @NonNull LinearLayout llPush,
      @NonNull SwitchCompat pushSwitch, @NonNull RelativeLayout rlPushLayout,
      @NonNull RelativeLayout rlPushProg, @NonNull ProgressBar settingsPushProgressBar,
      @NonNull TextView tvFooterItem1) {
    this.rootView = rootView;
    this.headingNotification = headingNotification;
    this.llPush = llPush;
    this.pushSwitch = pushSwitch;
    this.rlPushLayout = rlPushLayout;
    this.rlPushProg = rlPushProg;
    this.settingsPushProgressBar = settingsPushProgressBar;
    this.tvFooterItem1 = tvFooterItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment; the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is returned and
    // passed to bind; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_push_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePushLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heading_notification;
      TextView headingNotification = ViewBindings.findChildViewById(rootView, id);
      if (headingNotification == null) {
        break missingId;
      }

      // A cast rather than a lookup, so there is no id to report; a non-LinearLayout root throws
      // ClassCastException here, after the heading lookup has succeeded.
      LinearLayout llPush = (LinearLayout) rootView;

      // The id is spelled pushSwitch in the resource, unlike the snake_case ids around it, and
      // must match the layout exactly.
      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_push_layout;
      RelativeLayout rlPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPushLayout == null) {
        break missingId;
      }

      id = R.id.rl_push_prog;
      RelativeLayout rlPushProg = ViewBindings.findChildViewById(rootView, id);
      if (rlPushProg == null) {
        break missingId;
      }

      id = R.id.settings_push_progress_bar;
      ProgressBar settingsPushProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_footer_item_1;
      TextView tvFooterItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterItem1 == null) {
        break missingId;
      }

      // rootView is cast a second time, to the same result as llPush, for the private root field.
      return new IncludePushLayoutBinding((LinearLayout) rootView, headingNotification, llPush,
          pushSwitch, rlPushLayout, rlPushProg, settingsPushProgressBar, tvFooterItem1);
    }
    // Gives the full resource name, e.g. "com.brimeria.marathon2014:id/rl_push_prog" if both
    // relative layouts' first one was present and this one was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
