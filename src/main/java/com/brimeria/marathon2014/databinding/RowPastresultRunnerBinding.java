/*
 * Gives typed access to the views of the row_pastresult_runner layout, whose LinearLayout root is
 * also exposed as llResultMainLayout. Callers get an instance through inflate or bind. bind casts
 * the root, looks up eight children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The instance stores only those references and exposes the root through
 * getRoot for attaching the row.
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

public final class RowPastresultRunnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llResultMainLayout;

  /**
   * Declared as RelativeLayout, so the element with id rl_nationality must be that class or a
   * subclass, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvTitleTimeTaken;

  @NonNull
  public final View viewSeparator;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private RowPastresultRunnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResultMainLayout, @NonNull RelativeLayout rlNationality,
      @NonNull TextView tvBib, @NonNull TextView tvLastCrossedTime,
      @NonNull TextView tvNationality, @NonNull TextView tvRank, @NonNull TextView tvRunnerName,
      @NonNull TextView tvTitleTimeTaken, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.llResultMainLayout = llResultMainLayout;
    this.rlNationality = rlNationality;
    this.tvBib = tvBib;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvNationality = tvNationality;
    this.tvRank = tvRank;
    this.tvRunnerName = tvRunnerName;
    this.tvTitleTimeTaken = tvTitleTimeTaken;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastresultRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastresultRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's LinearLayout rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.row_pastresult_runner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastresultRunnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Unchecked cast of the root; a root of another type throws ClassCastException before any id
      // lookup, so the missing-view message is never built for that case.
      LinearLayout llResultMainLayout = (LinearLayout) rootView;

      // Lookups run in this order, so if rl_nationality and tv_rank are both missing the break
      // happens at rl_nationality and only that name is reported.
      id = R.id.rl_nationality;
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed_time;
      TextView tvLastCrossedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedTime == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_title_time_taken;
      TextView tvTitleTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeTaken == null) {
        break missingId;
      }

      // viewSeparator is typed View, so any view class with this id is accepted.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowPastresultRunnerBinding((LinearLayout) rootView, llResultMainLayout,
          rlNationality, tvBib, tvLastCrossedTime, tvNationality, tvRank, tvRunnerName,
          tvTitleTimeTaken, viewSeparator);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
