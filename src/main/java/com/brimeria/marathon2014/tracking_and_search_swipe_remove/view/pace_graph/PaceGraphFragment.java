/*
 * Shows one runner's pace per checkpoint as a line chart. newInstance stores the RunnerInfo in the
 * arguments under "checkpointData". onCreateView inflates the layout and finds the chart.
 * onViewCreated then reads the arguments and calls updateUI. updateUI uses the chart, so it works
 * only after onCreateView has set it. updateUI turns the checkpoints into points through
 * GraphUtil. It then either draws a styled line or clears the chart to show a no-data message,
 * with the same axis setup in both cases.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.brimeria.marathon2014.R;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo;

import java.util.ArrayList;

public class PaceGraphFragment extends Fragment {
  private LineChart chart;
  private ArrayList<Entry> entries;
  private RunnerInfo mIndividualRunnerCheckpoint;

    /**
     * Falls back to whatever runner is already stored when there are no arguments. If that is
     * null, updateUI does nothing.
     */
    private void getRunnersData(Bundle args) {
        if( args != null) {
            mIndividualRunnerCheckpoint = args.getParcelable("checkpointData");
        }
        updateUI(mIndividualRunnerCheckpoint);
    }
    @NonNull
    public static PaceGraphFragment newInstance(RunnerInfo runnerCheckpoint) {
    PaceGraphFragment paceGraphFragment = new PaceGraphFragment();
    Bundle checkpointData = new Bundle();
    checkpointData.putParcelable("checkpointData",runnerCheckpoint);
    paceGraphFragment.setArguments(checkpointData);
    return paceGraphFragment;
}

    private void setupView(View view) {
        // This is the only place the chart is assigned. updateUI dereferences it without a null
        // check.
        chart = (LineChart) view.findViewById(R.id.chart);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.pace_graph_fragment,container,false);
        setupView(mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs here rather than in onCreate, because the chart view exists only after
        // onCreateView.
        getRunnersData(getArguments());
    }
    /**
     * Callers can run this again with new data. A null runner leaves the chart as it was.
     */
    public void updateUI(RunnerInfo runnerCheckpoint) {
        mIndividualRunnerCheckpoint = runnerCheckpoint;
        GraphDataBean graphDataBean = null;

        if (mIndividualRunnerCheckpoint != null) {

            if (mIndividualRunnerCheckpoint.getCheckPoint() != null &&
                    mIndividualRunnerCheckpoint.getEventInKm() != null &&

                    mIndividualRunnerCheckpoint.getCheckPoint() != null) {
                // GraphUtil can throw NumberFormatException on split labels or an event distance
                // that aren't numeric, and that exception propagates out of this method.
                graphDataBean = GraphUtil.getXYCoordinates(mIndividualRunnerCheckpoint.getCheckPoint(), mIndividualRunnerCheckpoint.getEventInKm());
            }
            // Cleared on each call, so points from an earlier runner are never drawn when the new
            // data yields none.
            entries = null;
            if (graphDataBean != null) {
                entries = graphDataBean.getEntryList();
            }

            if (entries != null && entries.size() > 0) {
                LineDataSet lineDataSet = new LineDataSet(entries, "");
                // The formatter leaves the point at x = 0 without a label and shows the others
                // with two decimals.
                IValueFormatter iValueFormatter = new TrackingValueFormatter();
                lineDataSet.setValueFormatter(iValueFormatter);
                lineDataSet.setColor(Color.GREEN);
                lineDataSet.setCircleHoleColor(Color.GREEN);
                lineDataSet.setCircleSize(5.0f);
                lineDataSet.setLineWidth(3.0f);
                lineDataSet.setValueTextColor(Color.WHITE);
                lineDataSet.setValueTextSize(10.0f);
                lineDataSet.setCircleColor(Color.GREEN);

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setEnabled(false);

                YAxis yAxisLeft = chart.getAxisLeft();
                yAxisLeft.setGranularity(1.0f);
                yAxisLeft.setDrawLabels(false);
                // With the left axis inverted, smaller pace values are drawn higher on the chart.
                yAxisLeft.setInverted(true);

                LineData lineData = new LineData(lineDataSet);
                chart.setData(lineData);

                chart.setPinchZoom(false);
                chart.setTouchEnabled(false);
                chart.getLegend().setEnabled(false);
                Description description = chart.getDescription();
                description.setEnabled(false);
                // Animates the line from left to right over 2500 ms. invalidate then forces a
                // redraw with the new data.
                chart.animateX(2500);
                chart.invalidate();
            } else {

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setEnabled(false);

                YAxis yAxisLeft = chart.getAxisLeft();
                yAxisLeft.setGranularity(1.0f);
                yAxisLeft.setDrawLabels(false);
                yAxisLeft.setInverted(true);

                // Removing the data makes the chart show the no-data text set below instead of the
                // previous line.
                chart.setData(null);
                chart.setPinchZoom(false);
                chart.setTouchEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.setNoDataText("No Pace Data Available");
                Description description = chart.getDescription();
                description.setEnabled(false);
            }
        }
    }

}
