/*
 * Binds the fragment_results_main layout, whose RelativeLayout root holds a TabLayout and a
 * NonSwipeableViewPager. The inflate methods create the layout and pass the root to bind. bind
 * finds the three required descendants by id in order and throws, naming the first one that is
 * absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.landing.autoviewpager.NonSwipeableViewPager;

public final class FragmentResultsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tlResultsMain;

  /**
   * Typed as NonSwipeableViewPager, so the view under that id must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerResultsMain;

  private FragmentResultsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tlResultsMain,
      @NonNull NonSwipeableViewPager viewPagerResultsMain) {
    this.rootView = rootView;
    this.rlTabLayout = rlTabLayout;
    this.tlResultsMain = tlResultsMain;
    this.viewPagerResultsMain = viewPagerResultsMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the new root; addView attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_results_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsMainBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id keeps the value set just before the failed lookup, for
    // example R.id.tl_results_main if only the tab layout is missing.
    missingId: {
      id = R.id.rl_tab_layout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tl_results_main;
      TabLayout tlResultsMain = ViewBindings.findChildViewById(rootView, id);
      if (tlResultsMain == null) {
        break missingId;
      }

      id = R.id.view_pager_results_main;
      NonSwipeableViewPager viewPagerResultsMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerResultsMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentResultsMainBinding((RelativeLayout) rootView, rlTabLayout, tlResultsMain,
          viewPagerResultsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
