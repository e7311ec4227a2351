/*
 * Holds typed references to the toolbar container, tab strip and view pager of the activity_survey
 * layout, whose root is a ConstraintLayout. bind looks up the three ids under the root in order
 * and builds the instance only if all three are found. The inflate overloads inflate the layout
 * and then call bind. A missing id ends the search and raises a NullPointerException that names
 * that id.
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

public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed to the project's pager class. The generic lookup casts to this type, so a different view
   * under this id would fail with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llToolbar,
      @NonNull TabLayout tabs, @NonNull NonSwipeableViewPager viewPager) {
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
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
        // If tabs and viewPager are both missing, the exception names tabs, since lookups stop at
        // the first failure.
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, llToolbar, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
