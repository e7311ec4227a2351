/*
 * Binds the fragment_social_main layout, a LinearLayout root holding a TabLayout and a ViewPager,
 * to typed fields. inflate builds the tree and passes its root to bind. bind checks the two
 * children in order and either returns a new instance or throws a NullPointerException naming the
 * first missing ID.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class FragmentSocialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutSocial;

  @NonNull
  public final ViewPager viewpagerSocial;

  private FragmentSocialMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutSocial, @NonNull ViewPager viewpagerSocial) {
    this.rootView = rootView;
    this.tabLayoutSocial = tabLayoutSocial;
    this.viewpagerSocial = viewpagerSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; adding to the parent happens
    // below, and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If tab_layout_social is absent, id still equals R.id.tab_layout_social when the break exits
    // the block, and the viewpager is never looked up.
    missingId: {
      id = R.id.tab_layout_social;
      TabLayout tabLayoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSocial == null) {
        break missingId;
      }

      id = R.id.viewpager_social;
      ViewPager viewpagerSocial = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSocial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSocialMainBinding((LinearLayout) rootView, tabLayoutSocial,
          viewpagerSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
