/*
 * Binds the fragment_camera_frame layout, a CoordinatorLayout root with one RecyclerView child.
 * Both inflate overloads inflate the layout and hand its root to bind. bind finds rv_images and
 * either wraps it with the root or throws a NullPointerException naming the missing ID.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentCameraFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding only holds the RecyclerView reference. It sets no adapter or layout manager, so
   * whoever uses the binding must do that.
   */
  @NonNull
  public final RecyclerView rvImages;

  private FragmentCameraFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the returned root is
    // standalone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_camera_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraFrameBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; the cast is reached only after rv_images was found,
      // and any other root type fails here with a ClassCastException.
      return new FragmentCameraFrameBinding((CoordinatorLayout) rootView, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
