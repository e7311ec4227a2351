/*
 * Binds the finish-marker layout: a LinearLayout root, exposed both through getRoot and as
 * finishLay, plus a child LinearLayout found by id as llFinishImg. inflate builds
 * R.layout.seekbar_finish and defers to bind. bind fails with a NullPointerException naming
 * ll_finish_img if that child is absent.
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

public final class SeekbarFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout finishLay;

  @NonNull
  public final LinearLayout llFinishImg;

  private SeekbarFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout finishLay,
      @NonNull LinearLayout llFinishImg) {
    this.rootView = rootView;
    this.finishLay = finishLay;
    this.llFinishImg = llFinishImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_finish, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarFinishBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before the child is searched for. finishLay and rootView are the same object.
    LinearLayout finishLay = (LinearLayout) rootView;

    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_finish_img;
      LinearLayout llFinishImg = ViewBindings.findChildViewById(rootView, id);
      if (llFinishImg == null) {
        break missingId;
      }

      return new SeekbarFinishBinding((LinearLayout) rootView, finishLay, llFinishImg);
    }
    // Only one lookup exists, so id here is always R.id.ll_finish_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
