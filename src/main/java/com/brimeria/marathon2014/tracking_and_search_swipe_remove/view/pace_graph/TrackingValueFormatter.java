/*
 * Formats the value labels on the pace chart to two decimals and leaves the point at x = 0 without
 * a label.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class TrackingValueFormatter implements IValueFormatter {

    private final DecimalFormat mFormat;

    public TrackingValueFormatter() {
        // The pattern always gives at least one integer digit and two decimals: 5.3 becomes "5.30"
        // and 0.5 becomes "0.50".
        mFormat = new DecimalFormat("####0.00");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        // no label on the first point
        if(entry.getX() == 0) {
            return "";
        }
        return mFormat.format(value);
    }
}
