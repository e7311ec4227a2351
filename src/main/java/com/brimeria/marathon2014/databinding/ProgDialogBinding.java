/*
 * Wraps the prog_dialog layout, a RelativeLayout holding a CustomProgressBar and a TextView, in a
 * typed holder so callers reach both children through fields instead of id lookups. Both inflate
 * overloads lead into bind, which checks each required child and only then builds the instance
 * through the private constructor. The holder keeps only the view references captured at bind
 * time.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.common.utils.CustomProgressBar;

public final class ProgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomProgressBar loadingbar;

  @NonNull
  public final TextView progtext;

  private ProgDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomProgressBar loadingbar,
      @NonNull TextView progtext) {
    this.rootView = rootView;
    this.loadingbar = loadingbar;
    this.progtext = progtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params, and attaching
    // is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.loadingbar;
      CustomProgressBar loadingbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingbar == null) {
        break missingId;
      }

      id = R.id.progtext;
      TextView progtext = ViewBindings.findChildViewById(rootView, id);
      if (progtext == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The cast needs the root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ProgDialogBinding((RelativeLayout) rootView, loadingbar, progtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
