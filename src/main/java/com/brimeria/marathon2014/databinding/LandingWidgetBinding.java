/*
 * Binds the landing_widget layout to eight TextView fields: a label and a value for each of days,
 * hours, minutes and seconds. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id and calls the private constructor only when all eight are found. Compared with
 * LandingWidget4Binding, this layout has no LinearLayout or RelativeLayout children that are
 * bound.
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

public final class LandingWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this constructor, after every TextView has been found.
   */
  private LandingWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvSec,
      @NonNull TextView tvTimerDays, @NonNull TextView tvTimerHours, @NonNull TextView tvTimerMins,
      @NonNull TextView tvTimerSecs) {
    this.rootView = rootView;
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

  @NonNull
  public static LandingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root view itself is returned. Attaching happens
    // separately below, when requested.
    View root = inflater.inflate(R.layout.landing_widget, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order. The first absent id breaks out with id still set to it, so the
    // error reports that view and not a later one.
    missingId: {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LandingWidgetBinding((LinearLayout) rootView, tvDay, tvHour, tvMin, tvSec,
          tvTimerDays, tvTimerHours, tvTimerMins, tvTimerSecs);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
