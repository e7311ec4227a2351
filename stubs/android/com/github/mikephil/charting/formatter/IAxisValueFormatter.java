/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library itself: written for
 * this project from its callers (TrackingGraph, PaceGraphFragment, GraphUtil, GraphDataBean,
 * TrackingValueFormatter).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis position into its label. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
