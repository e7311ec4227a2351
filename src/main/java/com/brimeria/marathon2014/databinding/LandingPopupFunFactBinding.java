/*
 * Binds the landing_popup_fun_fact resource, a RelativeLayout root with a close image and title
 * and text views, to typed fields. The inflate overloads create the view tree and pass its root to
 * bind. bind finds the three children by id in a fixed order and either returns a binding or
 * throws, naming the first child it could not find. All fields are final and set only by the
 * private constructor.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class LandingPopupFunFactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFunFactText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every binding comes from bind, after each child has been found non-null.
   */
  private LandingPopupFunFactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFunFactText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFunFactText = tvFunFactText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPopupFunFactBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the popup root with no parent, so it has no parent-generated layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPopupFunFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root comes back for bind; with attachToParent true the
    // next lines add it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.landing_popup_fun_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPopupFunFactBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_fun_fact_text;
      TextView tvFunFactText = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a root of another
      // type throws ClassCastException, not the missing-view exception.
      return new LandingPopupFunFactBinding((RelativeLayout) rootView, ivClose, tvFunFactText,
          tvTitle);
    }
    // Only the first missing view in check order is reported, e.g.
    // "com.brimeria.marathon2014:id/iv_close" even if the text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
