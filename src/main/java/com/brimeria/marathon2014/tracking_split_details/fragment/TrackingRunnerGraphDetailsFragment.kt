/*
 * Shows one runner's progress bar, split and pace graph, and finish details, all taken from a
 * RunnerInfo kept in the fragment arguments. The companion newInstance stores the runner under a
 * bundle key, and onCreateView binds the four child views. Each onResume reloads the runner from
 * the arguments and calls setData, which fills the progress and the graph. In compare mode setData
 * then hides the single-runner views; otherwise it fills either the regular or the virtual-run
 * finish view. updateData swaps in a new runner and writes it back to the arguments, so later
 * resumes show that runner.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.tracking_split_details.views.TrackingGraph
import com.brimeria.marathon2014.tracking_split_details.views.TrackingProgressBar
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFinishDetails
import com.brimeria.marathon2014.virtualrun.track.tracking_split_details.views.VRTrackingRunnerFinishDetails
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

import java.util.ArrayList

class TrackingRunnerGraphDetailsFragment : AbstractFragment() {
    /**
     * Stays null when no runner was passed; a null runner leaves progress and graph untouched and
     * shows the default finish texts.
     */
    private var mRunnerInfo: RunnerInfo? = null

    /**
     * The lateinit views are bound in setupView, so setData or updateData before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewFinishDetails: TrackingRunnerFinishDetails
    private lateinit var viewVRFinishDetails: VRTrackingRunnerFinishDetails

    private lateinit var viewGraph: TrackingGraph
    private lateinit var viewProgress: TrackingProgressBar

    companion object {
        fun newInstance(runnerInfo: RunnerInfo?): TrackingRunnerGraphDetailsFragment {
            val fragment = TrackingRunnerGraphDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("TRACKING_GRAPH_DATA", runnerInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns a fragment without arguments, so getRunnerData yields null and updateData cannot
     * persist the runner across resumes.
     */
    fun newInstance(): TrackingRunnerGraphDetailsFragment {
        return TrackingRunnerGraphDetailsFragment()
    }

    /**
     * Runs on every resume and reads the runner kept in the arguments, which updateData also
     * writes.
     */
    private fun getRunnerData() {
        mRunnerInfo = arguments?.getParcelable<RunnerInfo>("TRACKING_GRAPH_DATA")
    }

    private fun setData() {
        setProgress()
        setGraphData()

        // In compare mode the single-runner progress and finish details are hidden
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(
                mContext,
                "tracking_compare_flag"
            )
        ) {
            viewProgress.visibility = View.INVISIBLE
            viewFinishDetails.visibility = View.INVISIBLE
            viewVRFinishDetails.visibility = View.INVISIBLE
        } else {
            setFinishDetails()
        }
    }

    private fun setFinishDetails() {
        // Set only when isVirtualRun is non-null; while it stays false, the default finish texts
        // are used.
        var flag: Boolean = false

        mRunnerInfo?.apply {
            // Keeps "false" unless there are at least two checkpoints. For example, with 3
            // checkpoints it takes get(2).estimation, while a single checkpoint keeps "false".
            var speed: String? = "false"

            checkPoint?.apply {
                if (size > 1) {
                    speed = get(size - 1).estimation
                }
            }

            isVirtualRun?.apply {
                // Inside this apply, this is the isVirtualRun Boolean, so false selects the
                // regular finish view and hides the virtual one.
                if (!this) {
                    viewVRFinishDetails.visibility = View.GONE
                    viewFinishDetails.visibility = View.VISIBLE
                    viewFinishDetails.setFinishDetails(
                        predictedFinishTime,
                        predictedFinishTimeOfDay,
                        speed,
                        this@TrackingRunnerGraphDetailsFragment.mRunnerInfo!!.percentCompleted
                    )
                } else {
                    viewFinishDetails.visibility = View.GONE
                    viewVRFinishDetails.visibility = View.VISIBLE
                    viewVRFinishDetails.setFinishDetails(
                        this@TrackingRunnerGraphDetailsFragment.mRunnerInfo!!.elapsedTime,
                        predictedFinishTimeOfDay.toString(),
                        this@TrackingRunnerGraphDetailsFragment.mRunnerInfo!!.percentCompleted,
                        this@TrackingRunnerGraphDetailsFragment.mRunnerInfo!!.statusCode,
                        this@TrackingRunnerGraphDetailsFragment.mRunnerInfo!!,
                    )
                }
                flag = true
            }
        }

        if (!flag) {
            // Fills the regular view with resource defaults, a null speed and an empty percent;
            // neither view's visibility is changed here.
            viewFinishDetails.setFinishDetails(
                mContext.resources?.getString(R.string.tracking_default_finish_time),
                mContext.resources?.getString(R.string.tracking_default_finish_time_of_day),
                null,
                ""
            )
        }
    }

    private fun setGraphData() {
        mRunnerInfo?.apply {
            // The graph is redrawn only when split values exist; otherwise it keeps its previous
            // content.
            if (splitValues != null) {
                viewGraph.updateGraphUI(
                    mContext,
                    mRunnerInfo,
                    this@TrackingRunnerGraphDetailsFragment.mRunnerInfo?.splitValues as ArrayList<String>,
                    this@TrackingRunnerGraphDetailsFragment.mRunnerInfo?.paceValues as ArrayList<String>
                )
            }
        }
    }

    private fun setProgress() {
        // Fallback shown when percentCompleted is null but isVirtualRun is known.
        var percent = "0"

        mRunnerInfo?.apply {
            percentCompleted?.apply {
                percent = this
                // When both percent and run type are present, the progress bar shows the real
                // percent and the method returns early. Otherwise the second branch runs.
                mRunnerInfo!!.isVirtualRun?.apply {
                    viewProgress.setProgressDetails(
                        percent, this
                    )
                    return
                }
            }

        }

        // Reached when percentCompleted is null, or when it is set but isVirtualRun is null. The
        // bar then shows "0" if the run type is known and stays untouched if it is not.
        mRunnerInfo?.isVirtualRun?.apply {
            viewProgress.setProgressDetails(
                percent, this
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val rootView = inflater.inflate(
            R.layout.fragment_tracking_runner_graph_details, container, false
        )
        setupView(rootView)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The runner must be reloaded before setData, so that the one stored by updateData is
        // shown again.
        getRunnerData()
        setData()
    }

    private fun setupView(view: View) {
        viewFinishDetails = view.findViewById(R.id.view_finish_details)
        viewVRFinishDetails = view.findViewById(R.id.view_vr_finish_details)
        viewGraph = view.findViewById(R.id.view_graph)
        viewProgress = view.findViewById(R.id.view_progress)
    }


    /**
     * The view must already be created. The runner is also written to arguments, so the next
     * onResume keeps it.
     */
    internal fun updateData(runnerInfo: RunnerInfo) {
        this.mRunnerInfo = runnerInfo
        arguments?.putParcelable("TRACKING_GRAPH_DATA", runnerInfo)
        setData()
    }
}
