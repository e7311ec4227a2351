/*
 * Binds the pace_graph_fragment layout, a RelativeLayout root, to a LineChart from the charting
 * library, a TextView and an inner RelativeLayout. inflate builds the tree and bind verifies the
 * three children in order. The private constructor is called only when all three are found,
 * otherwise a NullPointerException names the first one missing.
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

import com.github.mikephil.charting.charts.LineChart;
import com.brimeria.marathon2014.R;

public final class PaceGraphFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The chart is held as a LineChart view, found under the id chart.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final RelativeLayout rlGraph;

  private PaceGraphFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull TextView paceText, @NonNull RelativeLayout rlGraph) {
    this.rootView = rootView;
    this.chart = chart;
    this.paceText = paceText;
    this.rlGraph = rlGraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaceGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent, so its layout_* attributes are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaceGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated. attachToRoot is false, and with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.pace_graph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaceGraphFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // chart is looked up first, then pace_text, then rl_graph. If both pace_text and rl_graph are
    // absent, the error names pace_text.
    missingId: {
      id = R.id.chart;
      // A view with the id chart that is not a LineChart makes this assignment throw
      // ClassCastException, not the missing-view exception.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.pace_text;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.rl_graph;
      RelativeLayout rlGraph = ViewBindings.findChildViewById(rootView, id);
      if (rlGraph == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, separate from rlGraph, which is a child found by id.
      return new PaceGraphFragmentBinding((RelativeLayout) rootView, chart, paceText, rlGraph);
    }
    // Reached only after a break. getResourceName gives the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
