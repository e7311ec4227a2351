/*
 * Gives typed access to the two children of the fragment_events_race_day_c_m_s layout, a TabLayout
 * and a ViewPager, under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up both children in turn and throws, naming the first missing one,
 * before building the binding.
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

/**
 * Instances exist only through bind, so both fields are non-null.
 */
public final class FragmentEventsRaceDayCMSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutEventsRace;

  @NonNull
  public final ViewPager viewpagerRaceEvents;

  private FragmentEventsRaceDayCMSBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutEventsRace, @NonNull ViewPager viewpagerRaceEvents) {
    this.rootView = rootView;
    this.tabLayoutEventsRace = tabLayoutEventsRace;
    this.viewpagerRaceEvents = viewpagerRaceEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsRaceDayCMSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsRaceDayCMSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; it is added to parent
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_race_day_c_m_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsRaceDayCMSBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips to the throw below; only the return exits the block otherwise.
    missingId: {
      // If both children are missing, only tab_layout_events_race is reported, because it is
      // checked first.
      id = R.id.tab_layout_events_race;
      TabLayout tabLayoutEventsRace = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutEventsRace == null) {
        break missingId;
      }

      id = R.id.viewpager_race_events;
      ViewPager viewpagerRaceEvents = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRaceEvents == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // succeed.
      return new FragmentEventsRaceDayCMSBinding((LinearLayout) rootView, tabLayoutEventsRace,
          viewpagerRaceEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
