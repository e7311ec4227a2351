/*
 * Shows one runner's elapsed time, average pace per mile and per kilometre, and expected finish
 * time and time of day. newInstance parcels a RunnerInfo into the arguments, onCreateView inflates
 * the layout and binds the text views, and onViewCreated reads the arguments back and fills the
 * views. updateUI can be called again later with fresh data; when the checkpoints mark the race as
 * finished, it switches the expected-finish labels to finish wording.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.elapsed_time_container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brimeria.marathon2014.R;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerCheckpoint;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo;

import java.util.List;

public class ElapsedTimeFragment extends Fragment {
    private TextView tvElapsedTimeValue;
    private TextView tvAvgPaceValueMi;
    private TextView tvAvgPaceValueKm;
    private TextView tvExpFinishTimeValue;
    private TextView tvExpFinishTimeOfDayValue;
    private TextView tvExpectedFinishTimeLabel;
    private TextView tvExpectedFinishTimeOfDayLabel;
    /**
     * The runner currently shown, set from the arguments or by updateUI; isFinished reads it and
     * needs it non-null.
     */
    private RunnerInfo mIndividualRunnerCheckpoint;

    /**
     * With null arguments, the stored runner is kept and redrawn; before any updateUI call that
     * runner is null, so the views stay untouched.
     */
    private void getRunnersData(Bundle bundle) {
        if (bundle != null) {
            mIndividualRunnerCheckpoint = bundle.getParcelable("checkpointData");
        }
        updateUI(mIndividualRunnerCheckpoint);
    }

    /**
     * Each pass overwrites the flag, so only the last checkpoint decides. For estimations null,
     * true, FALSE the result is true; for false, null it is false. A null or empty list also gives
     * false.
     */
    private boolean isFinished() {
        List<RunnerCheckpoint> checkPoint = mIndividualRunnerCheckpoint.getCheckPoint();
        boolean isFinished = false;
        if (checkPoint != null && mIndividualRunnerCheckpoint.getCheckPoint().size() > 0) {
            for (int i = 0; i < mIndividualRunnerCheckpoint.getCheckPoint().size(); i++) {
                isFinished = mIndividualRunnerCheckpoint.getCheckPoint().get(i).getEstimation() != null && "false".equalsIgnoreCase(mIndividualRunnerCheckpoint.getCheckPoint().get(i).getEstimation());
            }
        }
        return isFinished;
    }

    /**
     * The key must match the one getRunnersData reads.
     */
    public static ElapsedTimeFragment newInstance(RunnerInfo runnerWithRespectToDistance) {
        ElapsedTimeFragment elapsedTimeFragment = new ElapsedTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("checkpointData", runnerWithRespectToDistance);
        elapsedTimeFragment.setArguments(bundle);
        return elapsedTimeFragment;
    }

    private void setupView(View view) {
        tvElapsedTimeValue = view.findViewById(R.id.tv_elapsed_time_value);
        tvAvgPaceValueMi = view.findViewById(R.id.tv_avg_pace_value_mi);
        tvAvgPaceValueKm = view.findViewById(R.id.tv_avg_pace_value_km);

        tvExpFinishTimeValue = view.findViewById(R.id.tv_exp_finish_time_value);
        tvExpFinishTimeOfDayValue = view.findViewById(R.id.tv_exp_finish_time_of_day_value);

        tvExpectedFinishTimeLabel = view.findViewById(R.id.tv_exp_finish_time_label);
        tvExpectedFinishTimeOfDayLabel = view.findViewById(R.id.tv_exp_finish_time_of_day_label);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it; the container supplies only layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_elapsed_time, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has called setupView, so the text views are bound before
        // updateUI writes to them.
        getRunnersData(getArguments());
    }

    /**
     * Call this only once the view exists, because it writes to the views bound in setupView. A
     * null runner is stored but changes nothing on screen. The labels are set to finish wording
     * only when isFinished is true and are otherwise left as they are.
     */
    public void updateUI(RunnerInfo mIndividualRunnerCheckpoint) {
        this.mIndividualRunnerCheckpoint = mIndividualRunnerCheckpoint;
        if (mIndividualRunnerCheckpoint != null) {
            tvElapsedTimeValue.setText(mIndividualRunnerCheckpoint.getTime());
            tvAvgPaceValueMi.setText(this.mIndividualRunnerCheckpoint.getAvgMilePace());
            tvAvgPaceValueKm.setText(this.mIndividualRunnerCheckpoint.getAvgKMPace());
            tvExpFinishTimeValue.setText(this.mIndividualRunnerCheckpoint.getPredictedFinishTime());
            tvExpFinishTimeOfDayValue.setText(this.mIndividualRunnerCheckpoint.getPredictedFinishTimeOfDay());

            if (isFinished()) {
                tvExpectedFinishTimeLabel.setText(R.string.tracking_finish_time);
                tvExpectedFinishTimeOfDayLabel.setText(R.string.tracking_finish_time_of_day);
            }
        }
    }

}
