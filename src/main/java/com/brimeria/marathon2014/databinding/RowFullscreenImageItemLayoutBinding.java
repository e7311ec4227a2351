/*
 * Binds one full-screen image row, exposing the TouchView that shows the image. Rows come from
 * inflate, which defers to bind, or from a caller passing an existing view to bind; either way the
 * image view must exist, or construction fails with the id's name.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.common.utils.TouchView;

public final class RowFullscreenImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchView imgDisplay;

  private RowFullscreenImageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchView imgDisplay) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFullscreenImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFullscreenImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_fullscreen_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFullscreenImageItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_display;
      // The lookup's result type is inferred from this variable, so a view with this id that is
      // not a TouchView throws ClassCastException here instead of reaching the missing-id path.
      TouchView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after the image view has been
      // found.
      return new RowFullscreenImageItemLayoutBinding((RelativeLayout) rootView, imgDisplay);
    }
    // Builds the message from the resource name, ending in :id/img_display, since the id is the
    // only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
