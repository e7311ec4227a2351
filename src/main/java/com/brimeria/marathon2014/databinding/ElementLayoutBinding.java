/*
 * Binds the element_layout layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind, which looks up the one ImageView child and wraps it together with the
 * LinearLayout root. If that child is absent, bind throws a NullPointerException naming the ID, so
 * a caller gets either a complete binding or an exception.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ElementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elementImage;

  private ElementLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView elementImage) {
    this.rootView = rootView;
    this.elementImage = elementImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.element_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    missingId: {
      id = R.id.element_image;
      ImageView elementImage = ViewBindings.findChildViewById(rootView, id);
      if (elementImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not with the named-ID error below.
      return new ElementLayoutBinding((LinearLayout) rootView, elementImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
