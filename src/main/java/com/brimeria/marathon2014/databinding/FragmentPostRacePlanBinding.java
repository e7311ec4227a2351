/*
 * Binds the post-race plan layout, whose root is a ViewFlipper holding a required RelativeLayout
 * under rl_expo_cms_view. inflate creates the tree and defers to bind, which validates the child
 * and returns a holder whose viewFlipper field is the same object as the root.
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

import com.brimeria.marathon2014.R;

public final class FragmentPostRacePlanBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout rlExpoCmsView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentPostRacePlanBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout rlExpoCmsView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.rlExpoCmsView = rlExpoCmsView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostRacePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostRacePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching the view. Attachment is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_race_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostRacePlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rl_expo_cms_view;
      RelativeLayout rlExpoCmsView = ViewBindings.findChildViewById(rootView, id);
      if (rlExpoCmsView == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child, so viewFlipper and getRoot share one
      // instance. A non-ViewFlipper root throws ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new FragmentPostRacePlanBinding((ViewFlipper) rootView, rlExpoCmsView, viewFlipper);
    }
    // id can only be rl_expo_cms_view here, since it is the single lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
