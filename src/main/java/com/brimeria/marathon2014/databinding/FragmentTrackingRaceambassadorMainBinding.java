/*
 * Binds the race ambassador tracking layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, to typed fields. The inflate overloads create the root and call bind, which looks up
 * the two children and throws if either is absent. Callers usually connect the tab layout to the
 * pager themselves; this class only holds the references.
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

public final class FragmentTrackingRaceambassadorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutSocial;

  @NonNull
  public final ViewPager viewpagerTrackingRaceAmbassador;

  private FragmentTrackingRaceambassadorMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutSocial, @NonNull ViewPager viewpagerTrackingRaceAmbassador) {
    this.rootView = rootView;
    this.tabLayoutSocial = tabLayoutSocial;
    this.viewpagerTrackingRaceAmbassador = viewpagerTrackingRaceAmbassador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingRaceambassadorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A form with no parent and no attaching; the caller adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingRaceambassadorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the result is the LinearLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_tracking_raceambassador_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingRaceambassadorMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is looked up first, then the pager. Whichever lookup fails first leaves its
    // ID in id for the error message.
    missingId: {
      id = R.id.tab_layout_social;
      TabLayout tabLayoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSocial == null) {
        break missingId;
      }

      id = R.id.viewpager_trackingRaceAmbassador;
      ViewPager viewpagerTrackingRaceAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTrackingRaceAmbassador == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentTrackingRaceambassadorMainBinding((LinearLayout) rootView, tabLayoutSocial,
          viewpagerTrackingRaceAmbassador);
    }
    // Converts the recorded numeric ID into its resource name so the exception says which of the
    // two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
