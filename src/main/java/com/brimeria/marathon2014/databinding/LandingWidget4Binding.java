/*
 * Binds the landing_widget_4 layout to typed fields, so callers reach its thirteen child views
 * (four LinearLayouts, one RelativeLayout and eight TextViews) without their own lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. Every
 * child is checked before construction, so a returned instance never holds a null field. A missing
 * view stops binding with an exception instead.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class LandingWidget4Binding implements ViewBinding {
  /**
   * The private root is exposed only through getRoot. It is the same View object passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llMins;

  @NonNull
  public final LinearLayout llSecs;

  @NonNull
  public final RelativeLayout rlTimerContainerInner;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTimerDays;

  @NonNull
  public final TextView tvTimerHours;

  @NonNull
  public final TextView tvTimerMins;

  @NonNull
  public final TextView tvTimerSecs;

  /**
   * Private, so instances can come only from bind, which has already confirmed that every argument
   * is present.
   */
  private LandingWidget4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llMins, @NonNull LinearLayout llSecs,
      @NonNull RelativeLayout rlTimerContainerInner, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvSec,
      @NonNull TextView tvTimerDays, @NonNull TextView tvTimerHours, @NonNull TextView tvTimerMins,
      @NonNull TextView tvTimerSecs) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMins = llMins;
    this.llSecs = llSecs;
    this.rlTimerContainerInner = rlTimerContainerInner;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.tvTimerDays = tvTimerDays;
    this.tvTimerHours = tvTimerHours;
    this.tvTimerMins = tvTimerMins;
    this.tvTimerSecs = tvTimerSecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes are not resolved against any container.
   * The caller must give it LayoutParams when adding it.
   */
  @NonNull
  public static LandingWidget4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingWidget4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root and not
    // the parent. The parent is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.landing_widget_4, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingWidget4Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each id is assigned before its lookup, so when a break leaves this block, id still names the
    // view that was not found. For example, if ll_hours is absent, id equals R.id.ll_hours, and
    // only ll_days has been found.
    missingId: {
      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.ll_mins;
      LinearLayout llMins = ViewBindings.findChildViewById(rootView, id);
      if (llMins == null) {
        break missingId;
      }

      id = R.id.ll_secs;
      LinearLayout llSecs = ViewBindings.findChildViewById(rootView, id);
      if (llSecs == null) {
        break missingId;
      }

      id = R.id.rl_timer_container_inner;
      RelativeLayout rlTimerContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerContainerInner == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_timer_days;
      TextView tvTimerDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDays == null) {
        break missingId;
      }

      id = R.id.tv_timer_hours;
      TextView tvTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHours == null) {
        break missingId;
      }

      id = R.id.tv_timer_mins;
      TextView tvTimerMins = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMins == null) {
        break missingId;
      }

      id = R.id.tv_timer_secs;
      TextView tvTimerSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSecs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all thirteen lookups have succeeded.
      return new LandingWidget4Binding((LinearLayout) rootView, llDays, llHours, llMins, llSecs,
          rlTimerContainerInner, tvDay, tvHour, tvMin, tvSec, tvTimerDays, tvTimerHours,
          tvTimerMins, tvTimerSecs);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view in readable form. This line runs only when a break left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
