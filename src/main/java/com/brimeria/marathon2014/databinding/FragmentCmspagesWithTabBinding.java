/*
 * Gives typed access to the views of the fragment_cmspages_with_tab layout, whose root is a
 * ViewFlipper. inflate builds the view tree and passes its root to bind. bind finds the TabLayout
 * and the ViewPager by id and reuses the root itself as the flipper. If either lookup fails, it
 * throws with the name of the missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;

public final class FragmentCmspagesWithTabBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TabLayout tabLayoutCms;

  /**
   * Refers to the same object as rootView, because the flipper is the layout's root.
   */
  @NonNull
  public final ViewFlipper viewFlipperCms;

  @NonNull
  public final ViewPager viewpagerCms;

  private FragmentCmspagesWithTabBinding(@NonNull ViewFlipper rootView,
      @NonNull TabLayout tabLayoutCms, @NonNull ViewFlipper viewFlipperCms,
      @NonNull ViewPager viewpagerCms) {
    this.rootView = rootView;
    this.tabLayoutCms = tabLayoutCms;
    this.viewFlipperCms = viewFlipperCms;
    this.viewpagerCms = viewpagerCms;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmspagesWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmspagesWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated ViewFlipper rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_cmspages_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmspagesWithTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tab_layout_cms;
      TabLayout tabLayoutCms = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCms == null) {
        break missingId;
      }

      // No lookup is needed because the flipper is the root itself; the cast throws
      // ClassCastException for any other root type, and id is not updated because this step cannot
      // leave a view missing.
      ViewFlipper viewFlipperCms = (ViewFlipper) rootView;

      id = R.id.viewpager_cms;
      ViewPager viewpagerCms = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCms == null) {
        break missingId;
      }

      return new FragmentCmspagesWithTabBinding((ViewFlipper) rootView, tabLayoutCms,
          viewFlipperCms, viewpagerCms);
    }
    // Only a failed tab layout or pager lookup reaches this point, so the message names one of
    // those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
