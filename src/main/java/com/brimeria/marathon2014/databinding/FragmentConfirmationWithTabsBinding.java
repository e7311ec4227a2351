/*
 * Gives typed access to the views of the fragment_confirmation_with_tabs layout. Both inflate
 * overloads build the view tree and hand it to bind. bind can also be called on a view that was
 * already inflated. It looks up each required child by id, stops at the first one missing, and
 * otherwise passes them all to the private constructor. The root must itself be a ViewFlipper, and
 * that one object is returned by getRoot and also held in viewFlipperConfirmation.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class FragmentConfirmationWithTabsBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewFlipper viewFlipperConfirmation;

  @NonNull
  public final ViewPager viewpagerConfirmation;

  private FragmentConfirmationWithTabsBinding(@NonNull ViewFlipper rootView,
      @NonNull ImageView ivFooter, @NonNull TabLayout tabs,
      @NonNull ViewFlipper viewFlipperConfirmation, @NonNull ViewPager viewpagerConfirmation) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.tabs = tabs;
    this.viewFlipperConfirmation = viewFlipperConfirmation;
    this.viewpagerConfirmation = viewpagerConfirmation;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout params
    // from it. The view is then added by hand only when asked, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirmation_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationWithTabsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      ViewFlipper viewFlipperConfirmation = (ViewFlipper) rootView;

      id = R.id.viewpager_confirmation;
      ViewPager viewpagerConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerConfirmation == null) {
        break missingId;
      }

      return new FragmentConfirmationWithTabsBinding((ViewFlipper) rootView, ivFooter, tabs,
          viewFlipperConfirmation, viewpagerConfirmation);
    }
    // getResourceName gives the full name, such as package:id/tabs, so the message names the view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
