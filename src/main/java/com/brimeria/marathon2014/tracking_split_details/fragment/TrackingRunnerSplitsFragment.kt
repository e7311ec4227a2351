/*
 * Shows one runner's checkpoint splits, received as a parcelable RunnerInfo argument, in two
 * lists: estimated checkpoints and actual ones. newInstance stores the data, onCreateView binds
 * every view and configures both RecyclerViews, and onViewCreated reads the argument back and
 * passes it to setRunnersData. setRunnersData sets header labels from the distance unit and the
 * stored compare flag, then showCheckPointPanel splits checkpoints by their estimation string and
 * gives each non-empty group its own CheckpointAdapter. Null or empty data flips the main
 * ViewFlipper to its error child instead.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.tracking_and_search.view.adapters.CheckpointAdapter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

class TrackingRunnerSplitsFragment : AbstractFragment() {

    private lateinit var headerSplits: TextView
    private lateinit var llEstimated: LinearLayout
    private lateinit var llRunner: LinearLayout
    private lateinit var rvCheckpointDetails: RecyclerView
    private lateinit var rvCheckpointDetailsEstimated: RecyclerView
    private lateinit var viewFlipperCheckpointPanel: ViewFlipper
    private lateinit var view_flipper_checkpoint_panel_estimated: ViewFlipper
    private lateinit var lytCheckpointheader: LinearLayout
    private lateinit var tvErrorMessageCheckpointPanel: TextView
    private lateinit var lytCompareRunners: LinearLayout
    private lateinit var tvTimenew: TextView
    private lateinit var tvPacenew: TextView
    private lateinit var tvRunner1: TextView
    private lateinit var tvRunner2: TextView
    private lateinit var splitTimeofday: TextView
    private lateinit var trackingSplitHeader: TextView
    private lateinit var trackingPaceHeader: TextView
    private lateinit var trackingCheckpointSplitHeader: TextView
    private lateinit var trackingCheckpointPaceHeader: TextView

    companion object {
        /**
         * The key used here must match the one read in onViewCreated; a null RunnerInfo is allowed
         * and ends in the error panel.
         */
        fun newInstance(individualRunnerCheckpoint: RunnerInfo?): TrackingRunnerSplitsFragment {
            val fragment = TrackingRunnerSplitsFragment()
            val args = Bundle()
            args.putParcelable("checkpointData", individualRunnerCheckpoint)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext must be set here, before onCreateView, because setupView uses it for the
        // preference lookup and both layout managers.
        mContext = activity as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tracking_runner_splits, container, false)
        // All lateinit views are bound here, before onViewCreated calls setRunnersData; touching
        // any of them earlier would throw UninitializedPropertyAccessException.
        setupView(view)
        return view
    }

    private fun setupView(v: View) {
        headerSplits = v.findViewById(R.id.header_splits)
        tvRunner1 = v.findViewById(R.id.tv_runer1)
        tvRunner2 = v.findViewById(R.id.tv_runner2)
        lytCompareRunners = v.findViewById(R.id.lyt_compare_runners)
        lytCheckpointheader = v.findViewById(R.id.lyt_checkpointheader)
        viewFlipperCheckpointPanel = v.findViewById(R.id.view_flipper_checkpoint_panel)
        view_flipper_checkpoint_panel_estimated = v.findViewById(R.id.view_flipper_checkpoint_panel_estimated)
        tvErrorMessageCheckpointPanel = v.findViewById(R.id.tv_common_error_message)
        llEstimated = v.findViewById(R.id.ll_estimated_splits)
        llRunner = v.findViewById(R.id.ll_runner_splits)
        tvErrorMessageCheckpointPanel = v.findViewById(R.id.tv_common_error_message)
        tvErrorMessageCheckpointPanel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        val refreshImage = v.findViewById<ImageView>(R.id.iv_common_refresh)
        trackingSplitHeader = v.findViewById(R.id.tracking_split_header)
        trackingPaceHeader = v.findViewById(R.id.tracking_pace_header)
        trackingCheckpointSplitHeader = v.findViewById(R.id.tracking_checkpoint_Split_header)
        trackingCheckpointPaceHeader = v.findViewById(R.id.tracking_checkpoint_pace_header)
        refreshImage.visibility = View.GONE
        // A true "RACE_TRACKING_ME_FLAG" gives "PARTICIPANT SPLITS", false gives "RUNNER SPLITS";
        // compare mode in setRunnersData later hides this header entirely.
        headerSplits.text = if (SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "RACE_TRACKING_ME_FLAG")) {
            "PARTICIPANT SPLITS"
        } else {
            "RUNNER SPLITS"
        }
        tvTimenew = v.findViewById(R.id.tv_timenew)
        tvPacenew = v.findViewById(R.id.tv_pacenew)
        splitTimeofday = v.findViewById(R.id.split_timeofday)
        rvCheckpointDetails = v.findViewById(R.id.rv_checkpoint_details)
        rvCheckpointDetailsEstimated = v.findViewById(R.id.rv_checkpoint_details_estimated)

        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two RecyclerViews at once.
        val mLayoutManager = LinearLayoutManager(mContext)
        rvCheckpointDetails.setHasFixedSize(true)
        rvCheckpointDetails.addItemDecoration(DividerItemDecoration(rvCheckpointDetails.context, DividerItemDecoration.VERTICAL))
        rvCheckpointDetails.layoutManager = mLayoutManager
        rvCheckpointDetails.isNestedScrollingEnabled = false

        val mLayoutManagerEstimated = LinearLayoutManager(mContext)
        rvCheckpointDetailsEstimated.setHasFixedSize(true)
        rvCheckpointDetailsEstimated.isNestedScrollingEnabled = false
        rvCheckpointDetailsEstimated.layoutManager = mLayoutManagerEstimated

        rvCheckpointDetailsEstimated.addItemDecoration(DividerItemDecoration(rvCheckpointDetailsEstimated.context, DividerItemDecoration.VERTICAL))

    }

    private fun showCheckPointPanel(runnerInfo: RunnerInfo?) {
        // When runnerInfo is non-null, checkPoint must be non-null too, because of the !! here; an
        // empty list shows the error and hides the estimated section.
        if (runnerInfo == null || runnerInfo.checkPoint!!.isEmpty()) {
            showSplitsError(mContext.getString(R.string.tracking_no_split_info_error_msg))
            llEstimated.visibility = View.GONE
            return
        }
        showCheckpointDetails()
        // The regex removes everything from the first whitespace onward, so "Alex Lee" becomes
        // "Alex" and a single-word name is unchanged.
        val pattern = "\\s.*"
        val replacement = ""
        tvRunner1.text = runnerInfo.name?.replace(pattern.toRegex(), replacement).toString()
        val runnerCheckPointList = java.util.ArrayList<RunnerCheckpoint>()
        val runnerCheckPointListEstimated = java.util.ArrayList<RunnerCheckpoint>()
        // estimation is compared as a string, so any other value, such as null or "TRUE", lands in
        // neither list; e.g. values "false", "false", "true" give two actual splits and one
        // estimated.
        val estimated = runnerInfo.checkPoint?.filter { it.estimation == "true" }
        val actualSplits = runnerInfo.checkPoint?.filter { it.estimation == "false" }

        // Only the exact unit string "mi" selects mile labels; every other value falls back to the
        // km labels.
        if (Util.getDistanceUnit(mContext) == "mi") {
            trackingCheckpointSplitHeader.text = getString(R.string.tracking_checkpoint_label_mile)
            trackingCheckpointPaceHeader.text = getString(R.string.pace_n_min_mile)
        } else {
            trackingCheckpointSplitHeader.text = getString(R.string.tracking_checkpoint_label)
            trackingCheckpointPaceHeader.text = getString(R.string.pace_n_min_km)
        }
        // isNullOrEmpty also smart-casts the list to non-null for addAll; each call builds a fresh
        // adapter over a copied list instead of updating the old one.
        if (!estimated.isNullOrEmpty()) {
            runnerCheckPointListEstimated.addAll(estimated)
            llEstimated.visibility = View.VISIBLE
            val chkPntAdapter = CheckpointAdapter(runnerCheckPointListEstimated, mContext)
            rvCheckpointDetailsEstimated.adapter = chkPntAdapter
            chkPntAdapter.notifyDataSetChanged()
            rvCheckpointDetailsEstimated.visibility = View.VISIBLE
        } else {
            llEstimated.visibility = View.GONE
        }

        if (!actualSplits.isNullOrEmpty()) {

            runnerCheckPointList.addAll(actualSplits)
            llRunner.visibility = View.VISIBLE
            val chkPntAdapter = CheckpointAdapter(runnerCheckPointList, mContext)
            rvCheckpointDetails.adapter = chkPntAdapter
            chkPntAdapter.notifyDataSetChanged()
            rvCheckpointDetails.visibility = View.VISIBLE
        } else {
            // If both groups are empty, for example when every estimation is neither "true" nor
            // "false", both sections are hidden while the flipper still shows child 0, not the
            // error.
            llRunner.visibility = View.GONE
        }
    }

    /**
     * Child 0 of each flipper holds the list and child 1 the error view, as showSplitsError relies
     * on; both are reset so the estimated panel shows too.
     */
    private fun showCheckpointDetails() {
        viewFlipperCheckpointPanel.displayedChild = 0
        view_flipper_checkpoint_panel_estimated.displayedChild = 0
    }

    /**
     * Only the main flipper is switched; hiding the estimated section is left to the caller, and
     * only showCheckPointPanel does it.
     */
    private fun showSplitsError(errorString: String) {
        viewFlipperCheckpointPanel.displayedChild = 1
        tvErrorMessageCheckpointPanel.text = errorString
    }

    /**
     * This instance-level factory sets no arguments, so the fragment it returns reads null in
     * onViewCreated and shows the error message.
     */
    fun newInstance(): TrackingRunnerSplitsFragment {
        return TrackingRunnerSplitsFragment()
    }

    override fun onResume() {
        super.onResume()
        // log the screen view only when online
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSplitDetailsSplitsListScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the RunnerInfo stored by the companion newInstance; missing arguments also
        // yield null.
        setRunnersData(arguments?.getParcelable("checkpointData"))
    }

    internal fun setRunnersData(individualRunnerCheckpoint: RunnerInfo?) {
        // isVirtualRun is compared to false, so a null value counts as not live; only a live run
        // replaces the time-of-day header, otherwise the layout's own text stays.
        val isLive = individualRunnerCheckpoint != null && individualRunnerCheckpoint.isVirtualRun == false
        if (isLive) {
            splitTimeofday.text = getString(R.string.time_of_day_n_hh)
        }
        val isComparing = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "tracking_compare_flag")
        // The cast requires the header's parent to be a LinearLayout; the same params are
        // reassigned below because setting layoutParams requests a new layout after the weightSum
        // change.
        val params = lytCheckpointheader.layoutParams as LinearLayout.LayoutParams
        if (Util.getDistanceUnit(mContext) == "mi") {
            trackingSplitHeader.text = getString(R.string.splits_n_mile)
            trackingPaceHeader.text = getString(R.string.pace_n_min_mile)
            tvPacenew.text = getString(R.string.pace_n_min_mile)
        } else {
            trackingSplitHeader.text = getString(R.string.splits_n_km)
            trackingPaceHeader.text = getString(R.string.pace_n_min_km)
            tvPacenew.text = getString(R.string.pace_n_min_km)
        }
        if (individualRunnerCheckpoint != null) {
            if (isComparing) {
                // Compare mode shows two extra columns (time and pace) and hides time of day, a
                // net gain of one column, so the weightSum goes from 4 to 5.
                lytCheckpointheader.weightSum = 5.0F
                lytCheckpointheader.layoutParams = params
                tvTimenew.visibility = View.VISIBLE
                tvPacenew.visibility = View.VISIBLE
                splitTimeofday.visibility = View.GONE
                lytCompareRunners.visibility = View.VISIBLE
                // The second column is labelled with the "you" string, and tvRunner1 gets the
                // other runner's first name in showCheckPointPanel.
                tvRunner2.text = mContext.getString(R.string.you_text)
                headerSplits.visibility = View.GONE
            } else {
                lytCheckpointheader.weightSum = 4.0F
                lytCheckpointheader.layoutParams = params
                tvTimenew.visibility = View.GONE
                tvPacenew.visibility = View.GONE
                splitTimeofday.visibility = View.VISIBLE
                lytCompareRunners.visibility = View.GONE
                headerSplits.visibility = View.VISIBLE
            }
            showCheckPointPanel(individualRunnerCheckpoint)
        } else {
            // A null runner only shows the error; llEstimated and llRunner keep their layout
            // visibility, unlike the empty-list path.
            showSplitsError(mContext.getString(R.string.tracking_no_split_info_error_msg))
        }
    }


}
