/*
 * Binds a finish-details layout rooted in a TableLayout, holding six TextViews found inside it.
 * The inflate methods create the layout and pass it to bind, which looks up each view and
 * constructs the object only when all are found. The first missing view stops bind with an
 * exception naming that id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ViewTrackingRunnerFinishDetailsBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as the TableLayout that bind cast it to.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The six public TextViews are final and set once by the constructor, each already checked for
   * null in bind.
   */
  @NonNull
  public final TextView tvFinishTimeDayExpectedLabel;

  @NonNull
  public final TextView tvFinishTimeDayTitle;

  @NonNull
  public final TextView tvFinishTimeDayValue;

  @NonNull
  public final TextView tvFinishTimeExpectedLabel;

  @NonNull
  public final TextView tvFinishTimeLabel;

  @NonNull
  public final TextView tvFinishTimeValue;

  private ViewTrackingRunnerFinishDetailsBinding(@NonNull TableLayout rootView,
      @NonNull TextView tvFinishTimeDayExpectedLabel, @NonNull TextView tvFinishTimeDayTitle,
      @NonNull TextView tvFinishTimeDayValue, @NonNull TextView tvFinishTimeExpectedLabel,
      @NonNull TextView tvFinishTimeLabel, @NonNull TextView tvFinishTimeValue) {
    this.rootView = rootView;
    this.tvFinishTimeDayExpectedLabel = tvFinishTimeDayExpectedLabel;
    this.tvFinishTimeDayTitle = tvFinishTimeDayTitle;
    this.tvFinishTimeDayValue = tvFinishTimeDayValue;
    this.tvFinishTimeExpectedLabel = tvFinishTimeExpectedLabel;
    this.tvFinishTimeLabel = tvFinishTimeLabel;
    this.tvFinishTimeValue = tvFinishTimeValue;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingRunnerFinishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingRunnerFinishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. parent only lends layout params, keeping the
    // returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_tracking_runner_finish_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackingRunnerFinishDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A null lookup breaks to the throw with id unchanged. For example, with tv_finish_time_label
    // absent, the four views before it are found and the message names tv_finish_time_label.
    missingId: {
      id = R.id.tv_finish_time_day_expected_label;
      TextView tvFinishTimeDayExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeDayExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_day_title;
      TextView tvFinishTimeDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_day_value;
      TextView tvFinishTimeDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeDayValue == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_expected_label;
      TextView tvFinishTimeExpectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeExpectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_label;
      TextView tvFinishTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_value;
      TextView tvFinishTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a TableLayout, or the cast
      // throws ClassCastException.
      return new ViewTrackingRunnerFinishDetailsBinding((TableLayout) rootView,
          tvFinishTimeDayExpectedLabel, tvFinishTimeDayTitle, tvFinishTimeDayValue,
          tvFinishTimeExpectedLabel, tvFinishTimeLabel, tvFinishTimeValue);
    }
    // The resource name, in package:type/entry form, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
