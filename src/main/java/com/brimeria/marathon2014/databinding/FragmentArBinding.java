/*
 * Binds the fragment_ar layout, a RelativeLayout root holding an image view and a message text
 * view. The inflate overloads build the tree and pass its root to bind. bind finds the two
 * children by ID and either returns a binding with both set or throws a NullPointerException
 * naming the first one that is absent.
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

public final class FragmentArBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArSplash;

  @NonNull
  public final TextView tvMessage;

  private FragmentArBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArSplash,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivArSplash = ivArSplash;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since the inflater call above never attaches by
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    // iv_ar_splash is checked before tv_message. If both are absent, the error names iv_ar_splash,
    // because the first break leaves the block before tv_message is tried.
    missingId: {
      id = R.id.iv_ar_splash;
      ImageView ivArSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivArSplash == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails here with a
      // ClassCastException after both children were found.
      return new FragmentArBinding((RelativeLayout) rootView, ivArSplash, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
