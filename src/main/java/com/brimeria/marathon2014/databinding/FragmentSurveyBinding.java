/*
 * Binds the survey layout. `inflate` builds `fragment_survey`, and `bind` looks up a toolbar
 * LinearLayout, a TabLayout and a NonSwipeableViewPager by id, storing them with the
 * ConstraintLayout root. If any of the three is missing, `bind` ends with a NullPointerException
 * naming the first missing id, so a returned binding holds all three.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.landing.autoviewpager.NonSwipeableViewPager;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull TabLayout tabs,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so `bind` receives this layout's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // `id` tracks the lookup in progress. For example, if ll_toolbar and tabs are found but
    // viewPager is absent, `id` is left at R.id.viewPager for the message.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, llToolbar, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
