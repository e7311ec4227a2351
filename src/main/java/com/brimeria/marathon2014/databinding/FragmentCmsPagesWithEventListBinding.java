/*
 * Gives typed access to the views of the fragment_cms_pages_with_event_list layout, whose root
 * must be a RelativeLayout. inflate builds the view tree and passes its root to bind. bind finds a
 * nested RelativeLayout, a Spinner and a ViewFlipper by id, in that order, and creates the
 * instance only when all three exist. Otherwise it throws with the name of the first missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentCmsPagesWithEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCmsView;

  @NonNull
  public final Spinner spEventsList;

  @NonNull
  public final ViewFlipper viewFlipperCms;

  private FragmentCmsPagesWithEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCmsView, @NonNull Spinner spEventsList,
      @NonNull ViewFlipper viewFlipperCms) {
    this.rootView = rootView;
    this.rlCmsView = rlCmsView;
    this.spEventsList = spEventsList;
    this.viewFlipperCms = viewFlipperCms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsPagesWithEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsPagesWithEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // when attaching is requested, it happens on the next lines through addView.
    View root = inflater.inflate(R.layout.fragment_cms_pages_with_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsPagesWithEventListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If a lookup returns null, break skips the return and lands at the throw with id still set to
    // that view's id; for example, a missing spinner leaves id as R.id.sp_events_list.
    missingId: {
      id = R.id.rl_cms_view;
      RelativeLayout rlCmsView = ViewBindings.findChildViewById(rootView, id);
      if (rlCmsView == null) {
        break missingId;
      }

      id = R.id.sp_events_list;
      Spinner spEventsList = ViewBindings.findChildViewById(rootView, id);
      if (spEventsList == null) {
        break missingId;
      }

      id = R.id.view_flipper_cms;
      ViewFlipper viewFlipperCms = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperCms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentCmsPagesWithEventListBinding((RelativeLayout) rootView, rlCmsView,
          spEventsList, viewFlipperCms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
