/*
 * Shows one runner's split details in a slide-up panel: race name, bib, citizenship, gender, the
 * last crossed checkpoint with its time, and a list of the runner's recorded checkpoints.
 * newInstance packs a RunnerInfo and a RunnerIndividual into the arguments. onCreate keeps the
 * activity, onCreateView inflates and binds the views, and onViewCreated reads the arguments and
 * passes the RunnerInfo to updateUI, which fills the panel through showCheckPointPanel. For bib,
 * citizenship, gender and race name, the RunnerInfo value wins, then the RunnerIndividual value,
 * then the NA string. The views and mContext must be set before any fill, since that code
 * dereferences them with !!.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util.Companion.notEmpty
import com.brimeria.marathon2014.tracking_and_search.view.adapters.CheckpointAdapter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual

class SplitDetailsFragment : Fragment() {
    companion object {
        /**
         * Bundle keys shared by newInstance when writing and getRunnersData when reading, so both
         * sides must use these same constants.
         */
        private const val RUNNER_CHECKPOINT = "checkpointData"
        private const val INDIVIDUAL_RUNNER_INFO = "individualRunnerData"

        /**
         * Either argument may be null; a null RunnerInfo reaches updateUI as null, which leaves
         * the inflated layout as it is.
         */
        @JvmStatic
        fun newInstance(individualRunnerCheckpoint: RunnerInfo?,
                        mIndividualRunner: RunnerIndividual?): SplitDetailsFragment {
            val checkpointFragment = SplitDetailsFragment()
            val args = Bundle()
            args.putParcelable(RUNNER_CHECKPOINT, individualRunnerCheckpoint)
            args.putParcelable(INDIVIDUAL_RUNNER_INFO, mIndividualRunner)
            checkpointFragment.arguments = args
            return checkpointFragment
        }
    }

    private var tvRaceName: TextView? = null
    private var tvBibValue: TextView? = null
    private var tvLastCrossedValue: TextView? = null
    private var tvLastCrossedTime: TextView? = null
    private var tvCitizenshipValue: TextView? = null
    private var tvGenderValue: TextView? = null
    private var tvErrorMessageCheckpointPanel: TextView? = null

    private var llCheckpointsDetails: LinearLayout? = null
    private var llBasicDetails: LinearLayout? = null

    private var rvCheckpointDetails: RecyclerView? = null

    private var viewFlipperCheckpointPanel: ViewFlipper? = null

    /**
     * Set from activity in onCreate and used for string lookups and the adapter; it stays null
     * until then.
     */
    private var mContext: Activity?= null

    /**
     * Holds the last RunnerInfo given to updateUI, even a null one, so a later getRunnersData with
     * no bundle reuses it.
     */
    private var mIndividualRunnerCheckpoint: RunnerInfo? = null
    /**
     * Supplies fallback values only, for fields the RunnerInfo leaves empty.
     */
    private var mIndividualRunner: RunnerIndividual? = null
    /**
     * Rebuilt on each fill with a non-empty checkpoint list; holds checkpoints whose estimation
     * flag is not "true", in input order.
     */
    private var runnerSplits : ArrayList<RunnerCheckpoint>? = null
    /**
     * Rebuilt alongside runnerSplits; holds checkpoints flagged as estimated.
     */
    private var estimatedSplits : ArrayList<RunnerCheckpoint>? = null

    /**
     * If the bundle is null, both runner fields keep their earlier values and updateUI still runs
     * with the current mIndividualRunnerCheckpoint.
     */
    private fun getRunnersData(args: Bundle?) {

        if (args != null) {
            mIndividualRunnerCheckpoint = args.getParcelable(RUNNER_CHECKPOINT)
            mIndividualRunner = args.getParcelable(INDIVIDUAL_RUNNER_INFO)

        }
        updateUI(mIndividualRunnerCheckpoint)
    }

    /**
     * Binds every view that showCheckPointPanel writes to, so it must run before any fill.
     */
    private fun setupView(rootView: View) {

        val rlDragView = rootView.findViewById<RelativeLayout>(R.id.rl_drag_view)

        // The refresh icon sits inside the drag bar of the shared panel layout and is hidden here.
        val refreshButton = rlDragView.findViewById<ImageView>(R.id.iv_common_refresh)
        refreshButton.visibility = View.GONE

        tvRaceName = rootView.findViewById(R.id.tv_race_name)
        tvGenderValue = rootView.findViewById(R.id.tv_gender_value)
        tvBibValue = rootView.findViewById(R.id.tv_bib_value)
        tvCitizenshipValue = rootView.findViewById(R.id.tv_citizenship_value)
        tvLastCrossedValue = rootView.findViewById(R.id.tv_last_crossed_value)
        tvLastCrossedTime = rootView.findViewById(R.id.tv_last_crossed_time)
        llBasicDetails = rootView.findViewById(R.id.ll_basic_details)
        llCheckpointsDetails = rootView.findViewById(R.id.ll_checkpoints_details)
        viewFlipperCheckpointPanel = rootView.findViewById<ViewFlipper>(R.id.view_flipper_checkpoint_panel)
        tvErrorMessageCheckpointPanel = rootView.findViewById(R.id.tv_common_error_message)


        //recyclerview
        rvCheckpointDetails = rootView.findViewById(R.id.rv_checkpoint_details)
        // Built on mContext, which onCreate has already set because onCreate runs before
        // onCreateView.
        val layoutManager = LinearLayoutManager(mContext)
        // The RecyclerView's own size does not depend on adapter content, so changes to the items
        // skip a full relayout.
        rvCheckpointDetails!!.setHasFixedSize(true)
        rvCheckpointDetails!!.layoutManager = layoutManager

    }

    /**
     * Writes each text view from the RunnerInfo, then splits its checkpoints into actual and
     * estimated lists and puts the actual ones in the RecyclerView.
     */
    private fun showCheckPointPanel(individualRunnerCheckpoint: RunnerInfo?) {
        try {
            if (individualRunnerCheckpoint != null) {
                llBasicDetails!!.visibility = View.VISIBLE
                llCheckpointsDetails!!.visibility = View.VISIBLE

                // The trim predicate drops leading and trailing characters up to the space
                // character, so "  10:32:05 " becomes "10:32:05"; an empty time shows the NA
                // string.
                tvLastCrossedTime!!.text = if (notEmpty(individualRunnerCheckpoint.time)) {
                    tvLastCrossedTime!!.visibility = View.VISIBLE
                    individualRunnerCheckpoint.time.trim { it <= ' ' }
                } else mContext!!.getString(R.string.NA)

                // A lastCrossed equal to the NA text in any case, such as "na", hides the time
                // row, so no time is shown next to a missing checkpoint.
                if (notEmpty(individualRunnerCheckpoint.lastCrossed) && individualRunnerCheckpoint.lastCrossed != null) {
                    tvLastCrossedValue!!.text = individualRunnerCheckpoint.lastCrossed!!.trim { it <= ' ' }
                    if (individualRunnerCheckpoint.lastCrossed.equals(
                                    mContext!!.resources.getString(R.string.NA), ignoreCase = true)) {
                        tvLastCrossedTime!!.visibility = View.GONE
                    }
                } else {
                    tvLastCrossedValue!!.text = mContext!!.getString(R.string.NA)
                    tvLastCrossedTime!!.visibility = View.GONE
                }

                // The bib is turned into text with "" + before the empty check. For example, a
                // null RunnerInfo bib and a RunnerIndividual bib of "1042" shows 1042.
                tvBibValue!!.text = if (individualRunnerCheckpoint.bibNumber != null && !TextUtils.isEmpty("" + individualRunnerCheckpoint.bibNumber)) {
                    individualRunnerCheckpoint.bibNumber
                } else {
                    if (mIndividualRunner?.bibNumber != null && notEmpty(
                                    "" + mIndividualRunner!!.bibNumber)) {
                        mIndividualRunner!!.bibNumber
                    } else {
                        mContext!!.getString(R.string.NA)
                    }
                }
                // Citizenship follows the same three-step order as the bib, and both sources are
                // trimmed.
                tvCitizenshipValue!!.text = if (notEmpty(individualRunnerCheckpoint.nation) && individualRunnerCheckpoint.nation != null) {
                    individualRunnerCheckpoint.nation!!.trim { it <= ' ' }
                } else {
                    if (notEmpty(mIndividualRunner?.nation) && mIndividualRunner?.nation != null) {
                        mIndividualRunner!!.nation!!.trim { it <= ' ' }
                    } else {
                        mContext!!.getString(R.string.NA)
                    }
                }
                tvGenderValue!!.text = if (notEmpty(individualRunnerCheckpoint.gender) && individualRunnerCheckpoint.gender != null) {
                    individualRunnerCheckpoint.gender!!.trim { it <= ' ' }
                } else {
                    if (notEmpty(
                                    mIndividualRunner?.gender)) {
                        mIndividualRunner!!.gender
                    } else {
                        mContext!!.getString(R.string.NA)
                    }
                }
                tvRaceName!!.text = if (notEmpty(individualRunnerCheckpoint.event) && individualRunnerCheckpoint.event != null) {
                    individualRunnerCheckpoint.event!!.trim { it <= ' ' }
                } else {
                    if (notEmpty(
                                    mIndividualRunner?.event)) {
                        mIndividualRunner!!.event
                    } else {
                        mContext!!.getString(R.string.NA)
                    }
                }
                tvLastCrossedValue!!.text = if (notEmpty(
                                individualRunnerCheckpoint.lastCrossed) && individualRunnerCheckpoint.lastCrossed != null) {
                    individualRunnerCheckpoint.lastCrossed!!.trim { it <= ' ' }
                } else {
                    mContext!!.getString(R.string.NA)
                }
                tvLastCrossedTime!!.text = if (notEmpty(individualRunnerCheckpoint.time)) {
                    individualRunnerCheckpoint.time.trim { it <= ' ' }
                } else mContext!!.getString(R.string.NA)

                // The only branch handles a non-null checkpoint list; a null list leaves the
                // flipper and the RecyclerView unchanged.
                when {
                    individualRunnerCheckpoint.checkPoint != null -> {
                        if (!individualRunnerCheckpoint.checkPoint!!.isEmpty()) {

                            showCheckpointDetails()

                            runnerSplits = ArrayList()
                            estimatedSplits = ArrayList()

                            individualRunnerCheckpoint.checkPoint!!.forEach {

                                // Kotlin's nullable equals returns false for a null estimation, so
                                // a checkpoint with no flag counts as an actual split; "TRUE"
                                // counts as estimated.
                                if (it.estimation.equals("true", ignoreCase = true)) {

                                    estimatedSplits?.add(it)

                                    if (estimatedSplits != null) {
                                        if (estimatedSplits!!.size > 0) {

                                        }
                                    }

                                } else {

                                    runnerSplits?.add(it)

                                    // A new adapter goes on the current runnerSplits for each
                                    // actual checkpoint. After the loop the last one set holds
                                    // every actual checkpoint. For [5K actual, 10K actual, 15K
                                    // estimated], it lists 5K and 10K. If all are estimated, no
                                    // adapter is set.
                                    val checkpointAdapter = CheckpointAdapter(runnerSplits, mContext!!)
                                    rvCheckpointDetails!!.adapter = checkpointAdapter
                                    checkpointAdapter.notifyDataSetChanged()
                                    rvCheckpointDetails!!.visibility = View.VISIBLE

                                    if (runnerSplits != null) {
                                        if (runnerSplits!!.size > 0) {


                                        }
                                    }

                                }
                            }
                        } else {
                            // An empty checkpoint list shows the no-split message on flipper child
                            // 2, and both sections stay visible so the basic details still show.
                            val strErrorMsg = mContext!!.getString(
                                    R.string.tracking_no_split_info_error_msg)
                            showSplitsError(strErrorMsg)
                            llBasicDetails!!.visibility = View.VISIBLE
                            llCheckpointsDetails!!.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // A null RunnerInfo hides both sections; updateUI, the only caller here, never
                // passes null.
                llBasicDetails!!.visibility = View.GONE
                llCheckpointsDetails!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message

        }


    }

    private fun showCheckpointDetails() {
        // Child 0 is the checkpoint list panel, so this relies on the child order in the inflated
        // layout.
        viewFlipperCheckpointPanel?.displayedChild = 0
    }

    private fun showSplitsError(errorString: String) {
        if (viewFlipperCheckpointPanel != null && tvErrorMessageCheckpointPanel != null) {
            // Child 2 is the error panel. setTextSize with a float uses sp units. If either view
            // is unbound, nothing is shown.
            viewFlipperCheckpointPanel!!.displayedChild = 2
            tvErrorMessageCheckpointPanel!!.text = errorString
            tvErrorMessageCheckpointPanel!!.textSize = 12f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity can be null only when the fragment is not attached, and onCreate runs after
        // attach.
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView: View = inflater.inflate(R.layout.fragment_common_checkpoint_slideup_panel_layout,
                container, false)
        setupView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read only once the views exist, because the fill writes into them at once.
        getRunnersData(arguments)

    }

    /**
     * Public entry for pushing new runner data after creation. It stores the value even when null,
     * but only a non-null value refreshes the panel, so null keeps the previous display. It must
     * run after onCreateView has bound the views.
     */
    fun updateUI(individualRunnerCheckpoint: RunnerInfo?) {
        mIndividualRunnerCheckpoint = individualRunnerCheckpoint
        if (individualRunnerCheckpoint != null) {
            showCheckPointPanel(individualRunnerCheckpoint)
        }
    }



}
