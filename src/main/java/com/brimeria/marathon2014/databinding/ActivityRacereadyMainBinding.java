/*
 * Binds the raceready main layout: a RelativeLayout root holding the ll_toolbar LinearLayout and
 * the rl_container RelativeLayout. inflate inflates the layout and delegates to bind. bind looks
 * up the two children and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityRacereadyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlParent;

  private ActivityRacereadyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.rlContainer = rlContainer;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRacereadyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRacereadyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_raceready_main, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRacereadyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root itself is cast and used as rlParent rather than looked up, so it cannot be
      // missing; rlParent and getRoot return the same object.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ActivityRacereadyMainBinding((RelativeLayout) rootView, llToolbar, rlContainer,
          rlParent);
    }
    // id holds the last ID set before the break: R.id.ll_toolbar if that view is absent, otherwise
    // R.id.rl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
