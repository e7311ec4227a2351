/*
 * Gives typed access to the fifteen views of the fragment_elapsed_time layout: a separator and
 * fourteen TextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks each child in turn, throws on the first one missing, and otherwise builds the binding
 * through the private constructor. The root must be a TableLayout, which getRoot returns; the
 * fields are final and set only once.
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

/**
 * Only bind creates instances, after every lookup has succeeded, so no field is ever null.
 */
public final class FragmentElapsedTimeBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, and no cast can
   * fail for it.
   */
  @NonNull
  public final View seperatorAbove;

  @NonNull
  public final TextView tvAvgPaceLabel;

  @NonNull
  public final TextView tvAvgPaceValueKm;

  @NonNull
  public final TextView tvAvgPaceValueMi;

  @NonNull
  public final TextView tvElapsedTimeLabel;

  @NonNull
  public final TextView tvElapsedTimeValue;

  @NonNull
  public final TextView tvExpFinishTimeLabel;

  @NonNull
  public final TextView tvExpFinishTimeOfDayLabel;

  @NonNull
  public final TextView tvExpFinishTimeOfDayValue;

  @NonNull
  public final TextView tvExpFinishTimeValue;

  @NonNull
  public final TextView tvHrsLabel;

  @NonNull
  public final TextView tvKmLabel;

  @NonNull
  public final TextView tvMiLabel;

  @NonNull
  public final TextView tvMinsLabel;

  @NonNull
  public final TextView tvSecLabel;

  /**
   * Only assigns fields; all checking has already been done in bind, the sole caller.
   */
  private FragmentElapsedTimeBinding(@NonNull TableLayout rootView, @NonNull View seperatorAbove,
      @NonNull TextView tvAvgPaceLabel, @NonNull TextView tvAvgPaceValueKm,
      @NonNull TextView tvAvgPaceValueMi, @NonNull TextView tvElapsedTimeLabel,
      @NonNull TextView tvElapsedTimeValue, @NonNull TextView tvExpFinishTimeLabel,
      @NonNull TextView tvExpFinishTimeOfDayLabel, @NonNull TextView tvExpFinishTimeOfDayValue,
      @NonNull TextView tvExpFinishTimeValue, @NonNull TextView tvHrsLabel,
      @NonNull TextView tvKmLabel, @NonNull TextView tvMiLabel, @NonNull TextView tvMinsLabel,
      @NonNull TextView tvSecLabel) {
    this.rootView = rootView;
    this.seperatorAbove = seperatorAbove;
    this.tvAvgPaceLabel = tvAvgPaceLabel;
    this.tvAvgPaceValueKm = tvAvgPaceValueKm;
    this.tvAvgPaceValueMi = tvAvgPaceValueMi;
    this.tvElapsedTimeLabel = tvElapsedTimeLabel;
    this.tvElapsedTimeValue = tvElapsedTimeValue;
    this.tvExpFinishTimeLabel = tvExpFinishTimeLabel;
    this.tvExpFinishTimeOfDayLabel = tvExpFinishTimeOfDayLabel;
    this.tvExpFinishTimeOfDayValue = tvExpFinishTimeOfDayValue;
    this.tvExpFinishTimeValue = tvExpFinishTimeValue;
    this.tvHrsLabel = tvHrsLabel;
    this.tvKmLabel = tvKmLabel;
    this.tvMiLabel = tvMiLabel;
    this.tvMinsLabel = tvMinsLabel;
    this.tvSecLabel = tvSecLabel;
  }

  /**
   * Narrows the ViewBinding return type to TableLayout for callers.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; the caller must place the returned root in a view
   * tree itself.
   */
  @NonNull
  public static FragmentElapsedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentElapsedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs;
    // parent, if given, still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_elapsed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so nothing partial is returned.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too. If that root is not a TableLayout, the cast at the
   * return throws ClassCastException, but only after all fifteen lookups succeed.
   */
  @NonNull
  public static FragmentElapsedTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break jumps to the throw after this block; the block's only normal exit is its return.
    missingId: {
      // Order matters only for reporting: if several views are absent, the message names the
      // earliest in this sequence, for example seperator_above ahead of tv_sec_label.
      id = R.id.seperator_above;
      View seperatorAbove = ViewBindings.findChildViewById(rootView, id);
      if (seperatorAbove == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_label;
      TextView tvAvgPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value_km;
      TextView tvAvgPaceValueKm = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValueKm == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value_mi;
      TextView tvAvgPaceValueMi = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValueMi == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_label;
      TextView tvElapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_value;
      TextView tvElapsedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_exp_finish_time_label;
      TextView tvExpFinishTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpFinishTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_exp_finish_time_of_day_label;
      TextView tvExpFinishTimeOfDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpFinishTimeOfDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_exp_finish_time_of_day_value;
      TextView tvExpFinishTimeOfDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpFinishTimeOfDayValue == null) {
        break missingId;
      }

      id = R.id.tv_exp_finish_time_value;
      TextView tvExpFinishTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpFinishTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_hrs_label;
      TextView tvHrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsLabel == null) {
        break missingId;
      }

      id = R.id.tv_km_label;
      TextView tvKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmLabel == null) {
        break missingId;
      }

      id = R.id.tv_mi_label;
      TextView tvMiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMiLabel == null) {
        break missingId;
      }

      id = R.id.tv_mins_label;
      TextView tvMinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinsLabel == null) {
        break missingId;
      }

      id = R.id.tv_sec_label;
      TextView tvSecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecLabel == null) {
        break missingId;
      }

      // The sole path that yields a binding, reached only when all fifteen lookups returned
      // non-null views.
      return new FragmentElapsedTimeBinding((TableLayout) rootView, seperatorAbove, tvAvgPaceLabel,
          tvAvgPaceValueKm, tvAvgPaceValueMi, tvElapsedTimeLabel, tvElapsedTimeValue,
          tvExpFinishTimeLabel, tvExpFinishTimeOfDayLabel, tvExpFinishTimeOfDayValue,
          tvExpFinishTimeValue, tvHrsLabel, tvKmLabel, tvMiLabel, tvMinsLabel, tvSecLabel);
    }
    // id still holds the failed lookup's id, since each assignment happens before its lookup;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the view's name instead of returning null, so callers never have to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
