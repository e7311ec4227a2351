/*
 * Binds the start-marker layout: a LinearLayout root, also exposed as startLay, and a child
 * LinearLayout found by id as llStartImg. inflate builds R.layout.seekbar_start and hands it to
 * bind, which throws a NullPointerException naming the missing id if the child is absent.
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

import com.brimeria.marathon2014.R;

public final class SeekbarStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStartImg;

  @NonNull
  public final LinearLayout startLay;

  private SeekbarStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStartImg,
      @NonNull LinearLayout startLay) {
    this.rootView = rootView;
    this.llStartImg = llStartImg;
    this.startLay = startLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_start, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarStartBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_start_img;
      LinearLayout llStartImg = ViewBindings.findChildViewById(rootView, id);
      if (llStartImg == null) {
        break missingId;
      }

      // Taken from the root by cast after the lookup, unlike in the finish-marker binding, so a
      // missing child is reported before a wrong root type would be.
      LinearLayout startLay = (LinearLayout) rootView;

      return new SeekbarStartBinding((LinearLayout) rootView, llStartImg, startLay);
    }
    // The only id ever assigned is R.id.ll_start_img, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
