/*
 * Shows the runners the user tracks as swipeable rows in a RecyclerView. For each row,
 * onBindViewHolder first uses the checkpoint detail computed for that runner and falls back to the
 * runner's own fields for anything blank. Row taps, emoji, bring-to-top, delete and drag moves all
 * go to the host's OnItemClickListener. The adapter never changes mRunnerObj itself, so rows only
 * reorder or disappear when the listener updates the list and notifies the adapter. A
 * ViewBinderHelper keyed by position strings tracks the open or closed state of each swipe row.
 */
package com.brimeria.marathon2014.tracking_and_search.view.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.helper.ItemTouchHelperAdapter
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util.Companion.notEmpty
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.getCheckPointDetailForInividualRunner

/**
 * mRunnerObj is public and may be replaced or set to null by the host; a null list shows zero
 * rows. mContext is cast to Activity for analytics in the click handlers.
 */
class TrackedRunnerAdapter(
    var mRunnerObj: ArrayList<RunnerIndividual>?,
    private val mContext: Context,
    private val mListener: OnItemClickListener
) : RecyclerView.Adapter<TrackedRunnerAdapter.TrackedRunnerViewHolder>(), ItemTouchHelperAdapter {
    /**
     * A drag move is forwarded as an onSort request only when the list exists and both positions
     * lie between 0 and the list size inclusive. For example, with 5 runners a move from 2 to 4 is
     * forwarded and a move from -1 is dropped. Any exception here is caught and ignored.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        try {
            if (mRunnerObj == null || fromPosition < 0 || fromPosition > mRunnerObj!!.size || toPosition < 0 || toPosition > mRunnerObj!!.size) {
            } else {
                mListener.onSort(fromPosition, toPosition)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Keeps the open or closed state of each SwipeRevealLayout under a string key. Binding
     * registers each row under its adapter position, so closeLayout calls must pass the same
     * position as a string to reach that row.
     */
    private val mViewBinderHelper = ViewBinderHelper()
    /**
     * Only the row tap listener reads this flag. While it is true, tapping a row does not open
     * details.
     */
    private var isEdit = false  // to prevent from other click event accidentaly

    /**
     * The host implements this to receive every user action from the rows. Positions passed here
     * are adapter positions into mRunnerObj.
     */
    interface OnItemClickListener {
        fun onItemClickDeleteRunner(runner: RunnerIndividual?, position: Int)
        fun onEmojiClick(runner: RunnerInfo?)
        fun askPermission()
        fun onItemShowMap(runner: RunnerIndividual?)
        fun onItemClickShowDetails(runner: RunnerIndividual?, position: Int)
        fun onSort(fromPosition: Int, toPosition: Int)
    }

    /**
     * Looks up every child view once when the row is inflated, so rebinding a recycled row only
     * sets values and does not search the layout again.
     */
    inner class TrackedRunnerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvName: TextView
        var tvNationality: TextView
        var tvBib: TextView
        var tvLastCrossed: TextView
        var tvLastCrossedTime: TextView
        var tvGender: TextView
        var tvEvent: TextView
        var tvClub: TextView
        var viewClub: RelativeLayout
        var rlViewMain: RelativeLayout
        var rlSelector: RelativeLayout
        var tvShortName: TextView
        var ivEmoji: ImageView
        var tvSeparator: TextView
        var tvDelete: TextView
        var tvBringTop: TextView
        var swipeRevealLayout: SwipeRevealLayout
        var progressBarName: ProgressBar
        var rlEmoji: RelativeLayout
        var ivVirtualrun: ImageView

        init {
            tvName = v.findViewById(R.id.tv_runner_name)
            tvNationality = v.findViewById(R.id.tv_nationality)
            tvBib = v.findViewById(R.id.tv_bib)
            tvLastCrossed = v.findViewById(R.id.tv_last_crossed)
            tvLastCrossedTime = v.findViewById(R.id.tv_last_crossed_time)
            tvGender = v.findViewById(R.id.tv_gender)
            tvEvent = v.findViewById(R.id.tv_event)
            tvClub = v.findViewById(R.id.tv_club)
            viewClub = v.findViewById(R.id.view_club)
            rlViewMain = v.findViewById(R.id.rl_tracked_runnr_main_layout)
            rlSelector = v.findViewById(R.id.rl_selector)
            tvShortName = v.findViewById(R.id.tv_short_name)
            ivEmoji = v.findViewById(R.id.iv_runner_emoji)
            tvSeparator = v.findViewById(R.id.tv_separator)
            tvDelete = v.findViewById(R.id.tv_delete)
            tvBringTop = v.findViewById(R.id.tv_bring_top)
            swipeRevealLayout = v.findViewById(R.id.swipe_reveal_layout)
            progressBarName = v.findViewById(R.id.progress_bar_name)
            rlEmoji = v.findViewById(R.id.rl_emoji)
            ivVirtualrun = v.findViewById(R.id.iv_virtualrun)
        }
    }

    override fun getItemCount(): Int {
        return mRunnerObj?.size ?: 0
    }

    /**
     * Closes the swipe panel registered under this position's key, using the same key form that
     * onBindViewHolder binds with.
     */
    fun hideSwipe(position: Int) {
        mViewBinderHelper.closeLayout(position.toString())
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: TrackedRunnerViewHolder, position: Int) {
        try {
            // The layout is registered under holder.adapterPosition, while the tap and
            // bring-to-top handlers close it under the bind-time position. The two keys match
            // whenever the holder is bound at its current position. Only one row is asked to stay
            // open at a time.
            mViewBinderHelper.bind(holder.swipeRevealLayout, holder.adapterPosition.toString())
            mViewBinderHelper.setOpenOnlyOne(true)

            val runnerObj: RunnerIndividual? = mRunnerObj?.get(position)
            // The checkpoint detail is computed from the context and this runner. It serves as the
            // primary source for every text field below and is also the object handed to
            // onEmojiClick.
            val checkPointInfoObj = mRunnerObj?.get(position)?.let {
                getCheckPointDetailForInividualRunner(mContext, it)
            }

            //region set latest info visibility
            if (checkPointInfoObj != null) {
                // A row with no checkpoint detail is hidden completely.
                holder.swipeRevealLayout.visibility = View.VISIBLE
            }else{
                holder.swipeRevealLayout.visibility = View.GONE
            }
            //endregion

            //region set remove background
            if (checkPointInfoObj!!.isVirtualRun!!) {
                // Virtual-run entries get their own selector background.
                holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
            } else {
                holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
            }
            //endregion

            //region set short name
            if (notEmpty(checkPointInfoObj.shortName)) {
                holder.tvShortName.text = checkPointInfoObj.shortName
                // separateText makes screen readers announce the short name letter by letter
                // rather than as a word.
                holder.tvShortName.separateText()
            } else {
                if (!notEmpty("" + runnerObj?.shortName))
                    // With no short name from either source, the view gets a single space.
                    holder.tvShortName.text = " "
                else {
                    holder.tvShortName.text = runnerObj?.shortName
                    holder.tvShortName.separateText()
                }
            }
            //endregion

            //region set progress pie bar
            var color: String? = null
            var percentCompleted: String? = null

            if (runnerObj != null && runnerObj.color != null)
                // The progress color comes only from the runner record, never from the checkpoint
                // detail.
                color = runnerObj.color

            if (runnerObj != null && runnerObj.color != null){
                holder.tvShortName.setTextColor(ContextCompat.getColor(mContext, R.color.tracking_details_text_color))
            }

            // The completion percentage prefers the checkpoint value and falls back to the
            // runner's value.
            if (notEmpty(checkPointInfoObj.percentCompleted))
                percentCompleted = checkPointInfoObj.percentCompleted
            else if (notEmpty(runnerObj?.percentCompleted))
                percentCompleted = runnerObj?.percentCompleted

            // The pie is shown only when both color and percentage exist. The percentage string is
            // truncated: "42.7" gives progress 42, while "0.4" gives 0 and hides the bar. An
            // unknown color string or a non-numeric percentage throws, which ends the bind through
            // the outer catch.
            if (color != null && percentCompleted != null) {
                holder.progressBarName.progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
                if (percentCompleted.toFloat().toInt() == 0) {
                    holder.progressBarName.visibility = View.GONE
                } else {
                    holder.progressBarName.progress = percentCompleted.toFloat().toInt()
                    holder.progressBarName.visibility = View.VISIBLE
                }
            }else{
                holder.progressBarName.visibility = View.GONE
            }
            //endregion

            //region set bib number
            if (notEmpty(checkPointInfoObj.bibNumber)) {
                holder.tvBib.text = checkPointInfoObj.bibNumber
                // Sends a focus accessibility event and sets a spoken description of the form "bib
                // number 1234". The runner fallback below does the same.
                holder.tvBib.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                holder.tvBib.contentDescription = "bib number ${checkPointInfoObj.bibNumber}"
            } else {
                if (!notEmpty(runnerObj?.bibNumber))
                    // With no bib from either source, the view shows the NA string resource.
                    holder.tvBib.setText(R.string.NA)
                else {
                    holder.tvBib.text = runnerObj?.bibNumber
                    holder.tvBib.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    holder.tvBib.contentDescription = "bib number ${runnerObj?.bibNumber}"
                }
            }
            //endregion

            //region set runner event
            if (notEmpty(checkPointInfoObj.event)) {
                holder.tvEvent.text = checkPointInfoObj.event
            } else {
                if (!notEmpty(runnerObj?.event))
                    holder.tvEvent.setText(R.string.NA)
                else {
                    holder.tvEvent.text = runnerObj?.event
                }
            }
            //endregion

            //region set club name
            holder.viewClub.visibility = View.VISIBLE
            if (notEmpty(checkPointInfoObj.club) && !checkPointInfoObj.club.equals("N/A",true)) {
                holder.tvClub.text = checkPointInfoObj.club
            } else {
                if (notEmpty(runnerObj?.club) && !runnerObj?.club.equals("N/A",true))
                    holder.tvClub.text = runnerObj?.club
                else{
                    holder.viewClub.visibility = View.GONE
                }
            }
            //endregion

            //region set nation
            val element: String
            // Nation falls back to the runner's value and then to an empty string rather than NA.
            if (notEmpty(checkPointInfoObj.nation)) {
                holder.tvNationality.text = checkPointInfoObj.nation
            } else {
                if (!notEmpty(runnerObj?.nation)){
                    element = ""

                    holder.tvNationality.text =  element
                }
                else {
                    holder.tvNationality.text = runnerObj?.nation
                }
            }
            //endregion

            //region set last crossed time and checkpoint name
            if (checkPointInfoObj != null) {
                // Visibility is reset first because the branches below only ever hide views. For
                // example, the time "00:00:00" or a blank time hides the time and the separator
                // but keeps the checkpoint name.
                holder.tvLastCrossed.visibility = View.VISIBLE
                holder.tvLastCrossedTime.visibility = View.VISIBLE
                holder.tvSeparator.visibility = View.VISIBLE
                if (notEmpty(checkPointInfoObj.time) && !checkPointInfoObj.time.equals("N/A",true)) {
                    if(checkPointInfoObj.time != "00:00:00"){
                        holder.tvLastCrossedTime.text = checkPointInfoObj.time
                    }else{
                        holder.tvSeparator.visibility = View.GONE
                        holder.tvLastCrossedTime.visibility = View.GONE
                    }
                } else {
                    holder.tvSeparator.visibility = View.GONE
                    holder.tvLastCrossedTime.visibility = View.GONE
                }
                if (notEmpty(checkPointInfoObj.lastCrossed) && !checkPointInfoObj.lastCrossed.equals("N/A",true)) {
                    holder.tvLastCrossed.text = checkPointInfoObj.lastCrossed

                    // The checkpoint name is also checked against the localized NA resource text.
                    // If it matches, or the time is "N/A", the checkpoint name, separator and time
                    // are all hidden.
                    if(checkPointInfoObj.lastCrossed.equals(mContext.resources.getString(R.string.NA),true) || checkPointInfoObj.time.equals("N/A",true)){
                        holder.tvLastCrossed.visibility = View.GONE
                        holder.tvSeparator.visibility = View.GONE
                        holder.tvLastCrossedTime.visibility = View.GONE
                    }
                } else {
                    holder.tvSeparator.visibility = View.GONE
                    holder.tvLastCrossedTime.visibility = View.GONE
                    holder.tvLastCrossed.visibility = View.GONE
                }

            }else{
                holder.tvLastCrossedTime.visibility = View.GONE
                holder.tvSeparator.visibility = View.GONE
            }
            //endregion

            //region set runner name
            if (notEmpty(checkPointInfoObj.name)) {
                // Name falls back to the runner's name and then to the NA resource. The gender
                // section below follows the same order.
                holder.tvName.text = checkPointInfoObj.name
            } else {
                if (!notEmpty(runnerObj?.name))
                    holder.tvName.setText(R.string.NA)
                else
                    holder.tvName.text = runnerObj?.name
            }
            //endregion

            //region  set gender
            if (notEmpty(checkPointInfoObj.gender)) {
                holder.tvGender.text = checkPointInfoObj.gender
            } else {
                if (!notEmpty(runnerObj?.gender))
                    holder.tvGender.setText(R.string.NA)
                else
                    holder.tvGender.text = runnerObj?.gender
            }
            //endregion

            //region set emoji click listener
            if (!GlobalCodes.EMOJI_ENABLE) {
                // When emoji are disabled the view is disabled, so the click listener set below
                // never fires. Nothing here re-enables it when the flag is on.
                holder.rlEmoji.isEnabled = false
            }

            holder.rlEmoji.setOnClickListener { v ->
                mListener.onEmojiClick(checkPointInfoObj)
                if (NetworkUtils.isOnline(mContext)) {
                    // Analytics for emoji creation is sent only while online.
                    AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingCreateEmoji)
                }
            }
            //endregion


            val collapseTap = View.OnClickListener {
                // This listener captures the position and runner from this bind. If rows move
                // without a rebind, it still reports the old position.
                if (!isEdit) {
                    mListener.onItemClickShowDetails(runnerObj, position)
                    mViewBinderHelper.closeLayout(position.toString())
                }
            }

            //region collapse primary layout on tap
            holder.rlViewMain.setOnClickListener(collapseTap)
            //endregion


            //region set bring to top
            if (position == 0) {
                // The first row is already at the top, so its bring-to-top action is hidden.
                holder.tvBringTop.visibility = View.GONE
            } else {
                holder.tvBringTop.visibility = View.VISIBLE
            }
            holder.tvBringTop.setOnClickListener {
                // Asks the host to move this row to index 0, then closes its swipe panel.
                // Analytics failures are caught so they cannot affect the sort request.
                mListener.onSort(position, 0)
                mViewBinderHelper.closeLayout(position.toString())
                try {
                    AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingBringToTop)
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            }
            //endregion




            if (mRunnerObj!![position].isVirtualRun!!) {
                holder.tvDelete.setBackground(ContextCompat.getDrawable(mContext, R.color.colororange))
                holder.tvBringTop.setBackground(ContextCompat.getDrawable(mContext, R.color.colororange))
            } else {
                holder.tvDelete.setBackground(ContextCompat.getDrawable(mContext, R.color.colororange))
                holder.tvBringTop.setBackground(ContextCompat.getDrawable(mContext, R.color.colororange))
            }

            holder.tvDelete.setOnClickListener {
                // Unlike the other handlers, delete reads the holder's position at click time. It
                // ignores taps once the holder has no adapter position, for example while a
                // removal is still animating.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener.onItemClickDeleteRunner(mRunnerObj?.get(holder.adapterPosition), holder.adapterPosition)
                try {
                    AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingDelete)
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            }



        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackedRunnerViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_track_runner, parent, false)
        return TrackedRunnerViewHolder(v)
    }

    fun TextView.separateText() {
        // Replaces any existing accessibility delegate on the view. The text reported to
        // accessibility services becomes the characters joined with spaces, so "JS" is announced
        // as "J S". The text shown on screen is unchanged.
        ViewCompat.setAccessibilityDelegate(
                this, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // lets screen readers spell the text letter by letter
                        info.text = this@separateText.text.toString().toCharArray().joinToString(" ")
                    }
                }
        )
    }


}
