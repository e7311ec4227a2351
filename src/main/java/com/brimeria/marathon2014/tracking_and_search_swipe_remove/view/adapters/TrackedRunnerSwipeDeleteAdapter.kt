/*
 * A RecyclerView adapter that shows tracked runners as swipe-to-reveal rows, with buttons for
 * delete, bring to top, map and photo. For each row, onBindViewHolder looks up the runner's
 * checkpoint detail and prefers its fields, falling back to the RunnerIndividual's own fields and
 * then to placeholders. Every user action, including drag moves reported through onItemMove, is
 * passed to OnItemClickListener; the adapter never edits mRunnerObj itself. Open/closed swipe
 * state lives in one ViewBinderHelper keyed by the row position as a string, so hideSwipe and the
 * click handlers must use that same key format.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.helper.ItemTouchHelperAdapter
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.getCheckPointDetailForInividualRunner

class TrackedRunnerSwipeDeleteAdapter(
    internal val mRunnerObj: ArrayList<RunnerIndividual>?,
    private val mContext: Context,
    private val mListener: TrackedRunnerSwipeDeleteAdapter.OnItemClickListener
) : RecyclerView.Adapter<TrackedRunnerSwipeDeleteAdapter.TrackedRunnerSwipeDeleteViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * Remembers each SwipeRevealLayout's open state by string key; binding and closing both use
     * position.toString(), so a key mismatch would leave a row stuck open.
     */
    private val mViewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    private var mSelectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Holds the chipcode read from the saved "Star_selected_data" JSON in init; it stays null when
     * the preference is absent or has no chipcode.
     */
    private var mFloatingWidgetRunnerPosition: String? = null
    /**
     * When true, tapping the row body does not open details or close the swipe.
     */
    private var mIsEdit = false

    init {
        var selectedRunnerId: String? = null
        val stringDataFromPref: String? =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "Star_selected_data")


        stringDataFromPref?.let {
            // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it, so a
            // corrupt preference makes construction fail.
            val runnerObj: RunnerInfo? = Gson().fromJson(stringDataFromPref, RunnerInfo::class.java)


            selectedRunnerId = runnerObj?.chipcode
            if (selectedRunnerId != null) {
                mFloatingWidgetRunnerPosition = selectedRunnerId
            }
        }
    }

    /**
     * Callbacks for the host; deleting and sorting only notify it, so the host must change the
     * list and call the notify methods itself.
     */
    interface OnItemClickListener {
        fun onItemClickShowDetails(runner: RunnerIndividual?)
        fun onItemClickDeleteRunner(runner: RunnerIndividual?, position: Int)
        fun onItemShowMap(runner: RunnerIndividual?)
        fun onPhotoClick(runnerIndividual: RunnerIndividual?)
        fun onSort(fromPosition: Int, toPosition: Int)
        fun askPermission()

    }

    /**
     * Caches the row's child views once per holder. Every id must exist in
     * row_track_runner_swipedelete, because a null from findViewById fails the non-null property
     * when the holder is created.
     */
    class TrackedRunnerSwipeDeleteViewHolder(
        v: View
    ) : RecyclerView.ViewHolder(v) {

        var tvName: TextView = v.findViewById(R.id.tv_name)
        var tvCitizenship: TextView = v.findViewById(R.id.tv_nationality)
        var tvBib: TextView = v.findViewById(R.id.tv_bib)
        var tvLastCrossed: TextView = v.findViewById(R.id.tv_last_crossed_value)
        var tvLastCrossedTime: TextView = v.findViewById(R.id.tv_last_crossed_time)
        var tvGender: TextView = v.findViewById(R.id.tv_gender)
        var tvEventValue: TextView = v.findViewById(R.id.tv_event)
        var ivImgDelete: TextView = v.findViewById(R.id.iv_delete)
        var tvBringTop: TextView = v.findViewById(R.id.tv_bring_top)
        var tvShortName: TextView = v.findViewById(R.id.tv_short_name)
        var ibMap: ImageButton = v.findViewById(R.id.ib_map)
        var ibPhoto: ImageButton = v.findViewById(R.id.ib_photo)
        var rlViewMain: RelativeLayout = v.findViewById(R.id.rl_view_main)
        var swipeRevealLayout: SwipeRevealLayout = v.findViewById(R.id.swipe_reveal_layout)
        var progressbarName: ProgressBar = v.findViewById(R.id.progressber_name)


    }

    override fun getItemCount(): Int {
        // A null list shows zero rows, not an error.
        return mRunnerObj?.size ?: 0
    }


    /**
     * Closes the revealed actions of the row bound under this position's key, the same key format
     * used in onBindViewHolder.
     */
    fun hideSwipe(position: Int) {
        mViewBinderHelper.closeLayout(position.toString())
    }

    /**
     * The whole bind is wrapped in a try, so any exception (bad colour or number string) stops
     * binding partway and leaves the remaining views with whatever a recycled holder showed
     * before.
     */
    override fun onBindViewHolder(holder: TrackedRunnerSwipeDeleteViewHolder, position: Int) {
        try {

            // Checkpoint detail may be null; then every field below falls back to the runner
            // object.
            val runnerInfoEntryCheckpoints = mRunnerObj?.let { list ->
                getCheckPointDetailForInividualRunner(
                    mContext,
                    list[position]
                )
            }

            var manipulatedObj: RunnerIndividual? = null
            mRunnerObj?.get(position)?.let {
                manipulatedObj = it

            }

            mViewBinderHelper.apply {
                // setOpenOnlyOne(true) makes opening one row's actions close any other open row.
                bind(holder.swipeRevealLayout, holder.adapterPosition.toString())
                setOpenOnlyOne(true)
            }

            if (Util.notEmpty(manipulatedObj?.color)) {
                // Color.parseColor throws on a malformed string, which jumps to the outer catch
                // and skips the rest of this bind.
                holder.tvShortName.setTextColor(Color.parseColor(manipulatedObj?.color))
                manipulatedObj?.bibNumber
                manipulatedObj?.color

            }

            // Each text field follows the same order: checkpoint value, then runner value, then a
            // placeholder. The short name uses a single space, nation uses an empty string, and
            // the other fields use the NA string.
            if (Util.notEmpty(runnerInfoEntryCheckpoints?.shortName)) {
                holder.tvShortName.text = runnerInfoEntryCheckpoints?.shortName
            } else if (!Util.notEmpty(manipulatedObj?.shortName)) {
                holder.tvShortName.text = " "
            } else {
                holder.tvShortName.text = manipulatedObj?.shortName
            }

            if (Util.notEmpty(runnerInfoEntryCheckpoints?.bibNumber)) {
                holder.tvBib.text = runnerInfoEntryCheckpoints?.bibNumber
            } else if (!Util.notEmpty(manipulatedObj?.bibNumber)) {
                holder.tvBib.text = mContext.getString(R.string.NA)
            } else {
                holder.tvBib.text = manipulatedObj?.bibNumber
            }
            if (Util.notEmpty(runnerInfoEntryCheckpoints?.event)) {
                holder.tvEventValue.text = runnerInfoEntryCheckpoints?.event
            } else {
                if (!Util.notEmpty(manipulatedObj?.event)) {
                    holder.tvEventValue.text = mContext.getString(R.string.NA)
                } else {
                    holder.tvEventValue.text = manipulatedObj?.event
                }
            }
            if (Util.notEmpty(runnerInfoEntryCheckpoints?.nation)) {
                holder.tvCitizenship.text = runnerInfoEntryCheckpoints?.nation
            } else {
                if (!Util.notEmpty(manipulatedObj?.nation)) {
                    holder.tvCitizenship.text = ""
                } else {
                    holder.tvCitizenship.text = manipulatedObj?.nation
                }
            }

            var showMap: Boolean
            // Having checkpoint detail at all sets showMap here, but the checkpoint loop further
            // down overwrites it before the map button is finally shown.
            if (runnerInfoEntryCheckpoints != null) {
                showMap = true
                holder.tvLastCrossed.visibility = View.VISIBLE
                holder.tvLastCrossedTime.visibility = View.VISIBLE

                if (Util.notEmpty(runnerInfoEntryCheckpoints.time)) {
                    holder.tvLastCrossedTime.text = runnerInfoEntryCheckpoints.time
                } else {
                    holder.tvLastCrossedTime.text = mContext.getString(R.string.NA)
                }
                if (Util.notEmpty(runnerInfoEntryCheckpoints.lastCrossed)) {
                    holder.tvLastCrossed.text = runnerInfoEntryCheckpoints.lastCrossed
                    // The comparison ignores case, so a last-crossed value equal to the NA text
                    // hides both the time and the map button even though the value is shown.
                    if (runnerInfoEntryCheckpoints.lastCrossed.equals(mContext.getString(R.string.NA), true)) {
                        holder.tvLastCrossedTime.visibility = View.GONE
                        holder.ibMap.visibility = View.GONE
                    }
                } else {
                    holder.tvLastCrossed.text = mContext.getString(R.string.NA)
                    holder.tvLastCrossedTime.visibility = View.GONE
                    holder.ibMap.visibility = View.GONE
                }

            } else {
                showMap = false
                holder.tvLastCrossed.text = mContext.getString(R.string.NA)
                holder.tvLastCrossedTime.visibility = View.GONE
                holder.ibMap.visibility = View.GONE
            }

            when {
                Util.notEmpty(runnerInfoEntryCheckpoints?.name) -> holder.tvName.text =
                    runnerInfoEntryCheckpoints?.name
                !Util.notEmpty(manipulatedObj?.name) -> holder.tvName.text =
                    mContext.getString(R.string.NA)
                else -> holder.tvName.text = manipulatedObj?.name
            }

            when {
                Util.notEmpty(runnerInfoEntryCheckpoints?.gender) -> holder.tvGender.text =
                    runnerInfoEntryCheckpoints?.gender
                !Util.notEmpty(manipulatedObj?.gender) -> holder.tvGender.text =
                    mContext.getString(R.string.NA)
                else -> holder.tvGender.text = manipulatedObj?.gender
            }


            // The listener captures the runner object and the position as they were at bind time.
            holder.rlViewMain.setOnClickListener {
                if (!mIsEdit) {
                    manipulatedObj?.name
                    mListener.onItemClickShowDetails(manipulatedObj)
                    mViewBinderHelper.closeLayout(position.toString())
                }
            }

            // Both buttons are reset to hidden here, which overrides any visibility set above;
            // their final state is decided after the checkpoint loop.
            holder.ibMap.visibility = View.GONE

            holder.ibPhoto.visibility = View.GONE

            // The first row is already at the top, so its bring-to-top action is hidden.
            if (position == 0) {
                holder.tvBringTop.visibility = View.GONE
            } else {
                holder.tvBringTop.visibility = View.VISIBLE
            }
            holder.tvBringTop.setOnClickListener {
                // Asks the host to move the bind-time position to index 0 and closes that row's
                // swipe.
                mListener.onSort(position, 0)
                mViewBinderHelper.closeLayout(position.toString())
                try {
                    // The cast fails if the context is not an Activity; the catch swallows that,
                    // so the sort request has already gone through either way.
                    AnalyticsUtil.trackEvent(
                        mContext as Activity,
                        AnalyticEvents.AndroidTrackingBringToTop
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            holder.ivImgDelete.setOnClickListener {
                // Reads the live adapter position at click time; it is NO_POSITION while the row
                // is being removed or laid out, and then the click is ignored.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener.onItemClickDeleteRunner(
                    mRunnerObj?.get(holder.adapterPosition),
                    holder.adapterPosition
                )
                try {
                    AnalyticsUtil.trackEvent(
                        mContext as Activity,
                        AnalyticEvents.AndroidTrackingDelete
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            val checkpoints = runnerInfoEntryCheckpoints?.checkPoint

            holder.ibMap.visibility = View.GONE

            // The map follows the estimation flag of the last checkpoint; the photo shows once a non-estimated FINISH split exists
            var showPhoto = false
            // The string matches are exact: estimation must be "true" and split must be "FINISH".
            // Example: checkpoints [10K estimation "false", 21K estimation "true"] end with
            // showMap true and showPhoto false. Checkpoints [..., FINISH estimation "false"] set
            // showPhoto, which never resets, and leave showMap false.
            if (!checkpoints.isNullOrEmpty()) {
                val stLength: Int = checkpoints.size
                for (i in 0 until stLength) {
                    if (checkpoints[i].estimation == "true") {
                        showMap = true
                    } else {
                        if (checkpoints[i].split == "FINISH") {
                            showPhoto = true
                        }
                        showMap = false
                    }
                }

            } else {
                holder.ibMap.visibility = View.GONE
                showMap = false

            }
            // Photo and map are never shown together; a photo takes priority over the map.
            if (showPhoto) {
                holder.ibPhoto.visibility = View.VISIBLE
            } else {
                holder.ibPhoto.visibility = View.GONE
                if (!showMap) {
                    holder.ibMap.visibility = View.GONE
                } else {
                    holder.ibMap.visibility = View.VISIBLE
                }
            }
            // Looks up the runner by current adapter position rather than by the captured object,
            // so a row that moved since binding still reports the right runner.
            holder.ibMap.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mViewBinderHelper.closeLayout(holder.adapterPosition.toString())
                mListener.onItemShowMap(mRunnerObj?.get(holder.adapterPosition))

            }
            holder.ibPhoto.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener.onPhotoClick(mRunnerObj?.get(holder.adapterPosition))
            }
            // The progress bar is tinted with the runner's colour, so a missing or malformed
            // colour throws here. The percentage string is parsed to Float and truncated, so
            // "42.7" shows 42, while "0.9" truncates to 0 and hides the bar. Non-numeric text
            // throws NumberFormatException, which the outer catch absorbs.
            if (Util.notEmpty(runnerInfoEntryCheckpoints?.percentCompleted)) {
                holder.progressbarName.progressDrawable.setColorFilter(
                    Color.parseColor(manipulatedObj?.color),
                    PorterDuff.Mode.SRC_IN
                )
                val percentCompleted = runnerInfoEntryCheckpoints?.percentCompleted
                val noProgress =
                    runnerInfoEntryCheckpoints != null && percentCompleted != null && (runnerInfoEntryCheckpoints?.percentCompleted!!.toFloat().toInt() == 0)
                if (!noProgress) {

                    holder.progressbarName.progress =
                        runnerInfoEntryCheckpoints?.percentCompleted!!.toFloat().toInt()
                    holder.progressbarName.visibility = View.VISIBLE
                } else {
                    holder.progressbarName.visibility = View.GONE

                }
            } else if (Util.notEmpty(manipulatedObj?.percentCompleted?.toString())) {
                holder.progressbarName.progressDrawable.setColorFilter(
                    Color.parseColor(manipulatedObj?.color),
                    PorterDuff.Mode.SRC_IN
                )
                val percentCompleteGe = manipulatedObj?.percentCompleted
                val runnerNoProgress =
                    manipulatedObj != null && percentCompleteGe != null && (manipulatedObj?.percentCompleted!!.toFloat().toInt() == 0)
                if (!runnerNoProgress) {
                    holder.progressbarName.progress =
                        manipulatedObj?.percentCompleted!!.toFloat().toInt()
                    holder.progressbarName.visibility = View.VISIBLE
                } else {
                    holder.progressbarName.visibility = View.GONE
                }


            } else {
                // With no percentage from either source, the bar is hidden so a recycled row does
                // not keep an old value.
                holder.progressbarName.visibility = View.GONE
            }


        } catch (e: Exception) {
            e.message

        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TrackedRunnerSwipeDeleteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TrackedRunnerSwipeDeleteViewHolder(
            inflater.inflate(
                R.layout.row_track_runner_swipedelete,
                parent,
                false
            )
        )
    }

    /**
     * Called by the drag helper; the move is only forwarded to onSort, and the list is left
     * unchanged here. Positions from 0 to size inclusive pass the check. A null list throws on the
     * !! and is swallowed, so nothing happens.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        try {
            val size = mRunnerObj!!.size
            if (fromPosition >= 0 && fromPosition <= size && toPosition >= 0 && toPosition <= size) {
                mListener.onSort(fromPosition, toPosition)
            }
        } catch (e: Exception) {
            e.message
        }
    }

}
