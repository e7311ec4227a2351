/*
 * Binds the include_theme_layout resource, a LinearLayout root with a theme switch, heading and
 * text view, two relative layouts and a progress bar, to typed fields. Both inflate overloads
 * funnel into bind, which checks six children by id in a fixed order and either returns the
 * binding or throws, naming the first child it could not find. The llPush field is the root itself
 * rather than a looked-up child. Fields are final, so each binding stays tied to the single view
 * tree it was built from.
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

public final class IncludeThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingTheme;

  /**
   * Despite its name, this is this layout's own root: the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final RelativeLayout rlThemeLayout;

  @NonNull
  public final RelativeLayout rlThemeProg;

  /**
   * Filled from R.id.settings_push_progress_bar, the same id constant IncludePushLayoutBinding
   * uses; the search is limited to this root's subtree, so the two do not collide.
   */
  @NonNull
  public final ProgressBar settingsPushProgressBar;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final TextView tvTextTheme;

  /**
   * Private; bind is the only caller, and it passes only views that have passed their null checks.
   */
  private IncludeThemeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headingTheme,
      @NonNull LinearLayout llPush, @NonNull RelativeLayout rlThemeLayout,
      @NonNull RelativeLayout rlThemeProg, @NonNull ProgressBar settingsPushProgressBar,
      @NonNull SwitchCompat themeSwitch, @NonNull TextView tvTextTheme) {
    this.rootView = rootView;
    this.headingTheme = headingTheme;
    this.llPush = llPush;
    this.rlThemeLayout = rlThemeLayout;
    this.rlThemeProg = rlThemeProg;
    this.settingsPushProgressBar = settingsPushProgressBar;
    this.themeSwitch = themeSwitch;
    this.tvTextTheme = tvTextTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent and no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root is returned to bind; a given parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_theme_layout, parent, false);
    // If attachToParent is true, parent is used just below, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThemeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heading_theme;
      TextView headingTheme = ViewBindings.findChildViewById(rootView, id);
      if (headingTheme == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of any other type throws ClassCastException here, after the
      // heading check.
      LinearLayout llPush = (LinearLayout) rootView;

      id = R.id.rl_theme_layout;
      RelativeLayout rlThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeLayout == null) {
        break missingId;
      }

      id = R.id.rl_theme_prog;
      RelativeLayout rlThemeProg = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeProg == null) {
        break missingId;
      }

      id = R.id.settings_push_progress_bar;
      ProgressBar settingsPushProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushProgressBar == null) {
        break missingId;
      }

      // The resource id is the camelCase themeSwitch, and the name here must match the layout
      // exactly.
      id = R.id.themeSwitch;
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_text_theme;
      TextView tvTextTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTheme == null) {
        break missingId;
      }

      return new IncludeThemeLayoutBinding((LinearLayout) rootView, headingTheme, llPush,
          rlThemeLayout, rlThemeProg, settingsPushProgressBar, themeSwitch, tvTextTheme);
    }
    // This names the first missing view in check order, e.g.
    // "com.brimeria.marathon2014:id/themeSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
