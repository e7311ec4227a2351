/*
 * Binds the tracking graph layout to a LineChart from the charting library and a distance label,
 * under a LinearLayout root. inflate loads the layout and passes its root to bind. bind finds
 * chart and then tv_label_distance by id, and it builds the binding only when both are present. If
 * one is missing, bind throws with that id's resource name.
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

import com.github.mikephil.charting.charts.LineChart;
import com.brimeria.marathon2014.R;

public final class ViewTrackingGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvLabelDistance;

  private ViewTrackingGraphBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvLabelDistance) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvLabelDistance = tvLabelDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens separately so bind gets the graph
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tracking_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackingGraphBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The chart is looked up before the label, so a layout missing both reports chart.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_label_distance;
      TextView tvLabelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDistance == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root
      // type.
      return new ViewTrackingGraphBinding((LinearLayout) rootView, chart, tvLabelDistance);
    }
    // Converts the failed id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
