/*
 * Binds the settings popup layout's LinearLayout root to its negative, positive and race text
 * views, found once by ID. The inflate overloads build the hierarchy and pass it to bind, which
 * returns an instance only after every lookup succeeds.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class VrSettingspopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRace;

  private VrSettingspopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvRace) {
    this.rootView = rootView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRace = tvRace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrSettingspopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrSettingspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is attached separately below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vr_settingspopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrSettingspopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_negative;
      // Returns null rather than throwing when no descendant has the ID; the check below turns
      // that into a jump to the throw.
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_race;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new VrSettingspopupBinding((LinearLayout) rootView, tvNegative, tvPositive, tvRace);
    }
    // id is the first unmatched ID, for example tv_negative when all three views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
