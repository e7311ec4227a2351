/*
 * Wraps the media gallery layout, whose root is a ViewFlipper, in a holder of typed view
 * references. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the single RecyclerView child and builds the holder. Callers then read rvGallery and
 * viewFlipperGallery as final fields and use getRoot for the root.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ViewFlipper viewFlipperGallery;

  private FragmentMediaGalleryBinding(@NonNull ViewFlipper rootView,
      @NonNull RecyclerView rvGallery, @NonNull ViewFlipper viewFlipperGallery) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.viewFlipperGallery = viewFlipperGallery;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off, so the parent only supplies layout
    // parameters. Attaching is done by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // The root itself is the flipper, so viewFlipperGallery and getRoot return the same object.
      // A root of any other type fails this cast with ClassCastException.
      ViewFlipper viewFlipperGallery = (ViewFlipper) rootView;

      return new FragmentMediaGalleryBinding((ViewFlipper) rootView, rvGallery, viewFlipperGallery);
    }
    // If rv_gallery is missing, the message ends with the full resource name of that id, in the
    // form package:id/rv_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
