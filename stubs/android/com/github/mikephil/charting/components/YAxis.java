/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library itself: written for
 * this project from its callers (TrackingGraph, PaceGraphFragment, GraphUtil, GraphDataBean,
 * TrackingValueFormatter).
 */
package com.github.mikephil.charting.components;

/** A vertical axis (left or right); inverted puts small values at the top. */
public class YAxis extends AxisBase {

    private boolean inverted;
    private boolean drawTopYLabelEntry = true;

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    /** With false, the label of the largest value is left out. */
    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }
}
