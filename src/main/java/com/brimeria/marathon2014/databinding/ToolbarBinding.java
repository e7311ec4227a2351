/*
 * Gives callers typed, non-null access to the toolbar layout's root and its six child views
 * through final fields, so they need no repeated lookups. Either inflate overload loads the layout
 * and passes the new root to bind. bind resolves each required child by id and throws if any one
 * is absent, so a binding it returns never holds a null view. The root itself is stored a second
 * time as clToolbar, so the layout's top element must be a ConstraintLayout or the casts in bind
 * fail.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarGif;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child view has been
   * found.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageButton ibOptions, @NonNull ImageView ivBack, @NonNull ImageView ivToolbarGif,
      @NonNull LinearLayout llShadow, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ibOptions = ibOptions;
    this.ivBack = ivBack;
    this.ivToolbarGif = ivToolbarGif;
    this.llShadow = llShadow;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root; letting it attach would return the parent
    // instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is done here: the root is reused as clToolbar, so both fields refer to the same
      // view, and a root of another type throws ClassCastException before any id is checked.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first one met,
      // ib_options before iv_back and so on, is reported.
      id = R.id.ib_options;
      ImageButton ibOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibOptions == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_gif;
      ImageView ivToolbarGif = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarGif == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, clToolbar, ibOptions, ivBack,
          ivToolbarGif, llShadow, toolbar, tvToolbarTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // iv_back is absent, getResourceName turns that id into its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
