/*
 * Binds the sponsors main layout, whose root is itself a ViewFlipper. `inflate` builds the tree
 * and `bind` looks up a RelativeLayout, a TabLayout and a ViewPager by id. It fails with a
 * NullPointerException naming the first id not found. The flipper is not looked up but taken from
 * the root, so `getRoot()` and `viewFlipperSponsors` return the same object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class FragmentSponsorsMainBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TabLayout tabIndicators;

  @NonNull
  public final ViewFlipper viewFlipperSponsors;

  @NonNull
  public final ViewPager viewpagerSponsors;

  private FragmentSponsorsMainBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout rlMainLayout, @NonNull TabLayout tabIndicators,
      @NonNull ViewFlipper viewFlipperSponsors, @NonNull ViewPager viewpagerSponsors) {
    this.rootView = rootView;
    this.rlMainLayout = rlMainLayout;
    this.tabIndicators = tabIndicators;
    this.viewFlipperSponsors = viewFlipperSponsors;
    this.viewpagerSponsors = viewpagerSponsors;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root. A true
    // `attachToParent` with a null parent throws when adding below.
    View root = inflater.inflate(R.layout.fragment_sponsors_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Lookups run in a fixed order with `id` assigned before each one, so a break leaves `id` on
    // the first missing view. For example, if tab_indicators is absent, the message names
    // tab_indicators even when viewpager_sponsors is also absent.
    missingId: {
      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicators;
      TabLayout tabIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicators == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root view is this flipper, so this
      // step cannot break out. The cast throws ClassCastException if the root is another type.
      ViewFlipper viewFlipperSponsors = (ViewFlipper) rootView;

      id = R.id.viewpager_sponsors;
      ViewPager viewpagerSponsors = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSponsors == null) {
        break missingId;
      }

      // `rootView` is cast again and passed twice, once as the root and once as the flipper field.
      return new FragmentSponsorsMainBinding((ViewFlipper) rootView, rlMainLayout, tabIndicators,
          viewFlipperSponsors, viewpagerSponsors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
