/*
 * Binds a quick-links row whose RelativeLayout root contains two images, a LinearLayout and a text
 * view, resolving all four once. Both inflate overloads reach bind. bind requires the four
 * children in order and then casts the root. Any missing child stops the chain and produces a
 * NullPointerException naming its id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowQuicklinksListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundIcon;

  @NonNull
  public final LinearLayout llQuicklinks;

  @NonNull
  public final TextView tvModule;

  /**
   * Only bind calls this constructor, after each view was confirmed non-null.
   */
  private RowQuicklinksListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundIcon,
      @NonNull LinearLayout llQuicklinks, @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBackgroundIcon = ivBackgroundIcon;
    this.llQuicklinks = llQuicklinks;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuicklinksListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuicklinksListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that match the
    // parent type without attaching it. addView below does the attaching when asked, and it needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_quicklinks_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuicklinksListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw. For example, with ll_quicklinks
    // missing, id holds R.id.ll_quicklinks and tv_module is never checked.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_icon;
      ImageView ivBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.ll_quicklinks;
      LinearLayout llQuicklinks = ViewBindings.findChildViewById(rootView, id);
      if (llQuicklinks == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A missing child is therefore
      // reported ahead of a root that is not a RelativeLayout.
      return new RowQuicklinksListLayoutBinding((RelativeLayout) rootView, ivBackground,
          ivBackgroundIcon, llQuicklinks, tvModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
