/*
 * Wraps the row_charity_layout layout, a RelativeLayout with a donate Button and a name TextView,
 * in a typed holder. bind finds the button, takes the root itself as rlCharityMain, then finds the
 * name text, so rlCharityMain and getRoot are the same object. Construction happens only after
 * both lookups succeed.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCharityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDonateNow;

  @NonNull
  public final RelativeLayout rlCharityMain;

  @NonNull
  public final TextView tvNgoName;

  private RowCharityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDonateNow,
      @NonNull RelativeLayout rlCharityMain, @NonNull TextView tvNgoName) {
    this.rootView = rootView;
    this.btnDonateNow = btnDonateNow;
    this.rlCharityMain = rlCharityMain;
    this.tvNgoName = tvNgoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCharityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCharityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_charity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCharityLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_donate_now;
      Button btnDonateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDonateNow == null) {
        break missingId;
      }

      // Set from the root between the two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException after btn_donate_now was found and before tv_ngo_name is
      // searched.
      RelativeLayout rlCharityMain = (RelativeLayout) rootView;

      id = R.id.tv_ngo_name;
      TextView tvNgoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNgoName == null) {
        break missingId;
      }

      return new RowCharityLayoutBinding((RelativeLayout) rootView, btnDonateNow, rlCharityMain,
          tvNgoName);
    }
    // id names whichever lookup failed first. For example, it is R.id.tv_ngo_name when only the
    // button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
