/*
 * Shows the list of tracked runners as RecyclerView rows, filling each field from the runner's
 * latest checkpoint detail first, then from the stored runner record, then a blank or NA text.
 * Each row sits inside a swipe-reveal layout whose open or closed state is kept by
 * ViewBinderHelper under the position as a string. Row taps, bring-to-top, delete and drag moves
 * all go to OnItemClickListener. The adapter never changes mRunnerObj itself, so the listener must
 * reorder or remove items and notify the adapter.
 */
package com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.helper.ItemTouchHelperAdapter
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.getCheckPointDetailForInividualRunnerMe

import java.io.File

/**
 * A null mRunnerObj gives an empty list. mContext is cast to Activity for analytics, and any
 * failure of that cast is caught and ignored.
 */
class TrackedRunnerAdapterMe(
    var mRunnerObj: ArrayList<RunnerIndividual>?,
    private val mContext: Context,
    private val mListener: OnItemClickListener
) : RecyclerView.Adapter<TrackedRunnerAdapterMe.TrackedRunnerViewHolder>(), ItemTouchHelperAdapter {

    /**
     * While true, a tap on the row body neither opens details nor closes the swipe.
     */
    private var isEdit = false
    /**
     * Keeps the swipe state per row key, so a recycled view gets back the state of the row it now
     * shows.
     */
    private val mViewBinderHelper = ViewBinderHelper()

    override fun getItemCount(): Int {
        return if (mRunnerObj != null)
            mRunnerObj!!.size
        else {
            0
        }
    }

    /**
     * Looks up every view of row_track_runner once per holder, so binding does no further
     * findViewById calls.
     */
    inner class TrackedRunnerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvName: TextView = v.findViewById(R.id.tv_runner_name)
        var tvNationality: TextView = v.findViewById(R.id.tv_nationality)
        var tvBib: TextView = v.findViewById(R.id.tv_bib)
        var tvLastCrossed: TextView = v.findViewById(R.id.tv_last_crossed)
        var tvLastCrossedTime: TextView = v.findViewById(R.id.tv_last_crossed_time)
        var tvGender: TextView = v.findViewById(R.id.tv_gender)
        var tvEvent: TextView = v.findViewById(R.id.tv_event)
        var rlViewMain: RelativeLayout = v.findViewById(R.id.rl_tracked_runnr_main_layout)
        var rlSelector: RelativeLayout = v.findViewById(R.id.rl_selector)
        var tvShortName: TextView = v.findViewById(R.id.tv_short_name)
        var ivEmoji: ImageView = v.findViewById(R.id.iv_runner_emoji)
        var tvSeparator: TextView = v.findViewById(R.id.tv_separator)
        var tvDelete: TextView = v.findViewById(R.id.tv_delete)
        var tvBringTop: TextView = v.findViewById(R.id.tv_bring_top)
        var swipeRevealLayout: SwipeRevealLayout = v.findViewById(R.id.swipe_reveal_layout)
        var progressBarName: ProgressBar = v.findViewById(R.id.progress_bar_name)
        var rlEmoji: RelativeLayout = v.findViewById(R.id.rl_emoji)
        var tvClub: TextView = v.findViewById(R.id.tv_club)
        var viewClub: RelativeLayout = v.findViewById(R.id.view_club)
    }

    /**
     * The key must be the same position string used in bind, or no layout is closed.
     */
    fun hideSwipe(position: Int) {
        mViewBinderHelper.closeLayout(position.toString())
    }

    /**
     * Any exception while binding is caught and dropped, so the row keeps whatever values it had
     * from its earlier use from that point on.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: TrackedRunnerViewHolder, position: Int) {
        try {
            // With setOpenOnlyOne(true), opening one row's swipe closes any other open row.
            mViewBinderHelper.bind(holder.swipeRevealLayout, holder.adapterPosition.toString())
            mViewBinderHelper.setOpenOnlyOne(true)
            val isVirtual: Boolean
            val mRunnerInfo = mRunnerObj?.get(position)
            // checkPoint is null when the list is null or the lookup finds no detail for this
            // runner.
            val checkPoint = mRunnerObj?.get(position)?.let { getCheckPointDetailForInividualRunnerMe(mContext, it) }

            if (checkPoint != null)
                holder.swipeRevealLayout.visibility = View.VISIBLE
            else
                holder.swipeRevealLayout.visibility = View.GONE
            // When checkPoint is null, this !! throws, the outer catch ends the bind, and the row
            // stays hidden by the GONE set just above.
            isVirtual = checkPoint?.isVirtualRun!!

            // Virtual runs get their own selector background, and all other rows get the normal
            // selected one.
            holder.rlSelector.background = if (isVirtual) ContextCompat.getDrawable(
                mContext,
                R.drawable.tracking_selector_virtual_selected
            ) else ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)

            // Falls back from the checkpoint short name to the runner's, and then to a single
            // space.
            if (Util.notEmpty(checkPoint?.shortName)) holder.tvShortName.text = checkPoint?.shortName
            else if (Util.notEmpty(mRunnerInfo?.shortName)) holder.tvShortName.text = mRunnerInfo?.shortName
            else holder.tvShortName.text = " "
            // Only a non-null color switches the text to a fixed color resource; the color string
            // itself tints the progress bar below.
            val color = mRunnerInfo?.color
            if (color != null){
                holder.tvShortName.setTextColor(ContextCompat.getColor(mContext, R.color.tracking_details_text_color))
            }

            // Stays empty when neither source has a value, which hides the progress bar.
            var percentCompleted = ""
            if (Util.notEmpty(checkPoint?.percentCompleted)) percentCompleted = checkPoint?.percentCompleted!!
            else if (Util.notEmpty(mRunnerInfo?.percentCompleted)) percentCompleted = mRunnerInfo?.percentCompleted!!

            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on anything else, which
            // hides the bar.
            try {
                if (color != null && Util.notEmpty(percentCompleted)) {
                    holder.progressBarName.progressDrawable.setColorFilter(
                        Color.parseColor(color),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    // The percentage is parsed as a float and truncated, e.g. "45.7" gives 45. Zero
                    // hides the bar. A non-numeric string throws and hides the bar.
                    if (percentCompleted.toFloat().toInt() != 0) {
                        holder.progressBarName.progress = percentCompleted.toFloat().toInt()
                        holder.progressBarName.visibility = View.VISIBLE
                    }else
                        holder.progressBarName.visibility = View.GONE
                } else
                    holder.progressBarName.visibility = View.GONE
            } catch (e: Exception) {
                holder.progressBarName.visibility = View.GONE
            }

            // Checkpoint bib first, then the runner's bib, and NA when the runner has none.
            if (Util.notEmpty(checkPoint?.bibNumber)) {
                holder.tvBib?.text = checkPoint?.bibNumber
            } else if (!Util.notEmpty(mRunnerInfo?.bibNumber)) {
                holder.tvBib?.setText(R.string.NA)
            } else {
                holder.tvBib?.text = mRunnerInfo?.bibNumber
            }

            // Shown by default and hidden only when neither source has a club other than a
            // case-insensitive "N/A".
            holder.viewClub.visibility = View.VISIBLE
            if (Util.notEmpty(checkPoint?.club) && !checkPoint?.club.equals("N/A", true)) {
                holder.tvClub?.text = checkPoint?.club
            } else if (Util.notEmpty(mRunnerInfo?.club) && !mRunnerInfo?.club.equals("N/A", true)) {
                holder.tvClub?.text = mRunnerInfo?.club
            } else {
                holder.viewClub.visibility = View.GONE
            }

            if (Util.notEmpty(mRunnerInfo?.chipcode)) {
                // The emoji lives at <external pictures dir>/emoji/<chipcode>.png, for example
                // chipcode "A12" gives ".../emoji/A12.png".
                val path = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "emoji").absolutePath
                val emojiFile: String = path + "/" + mRunnerInfo?.chipcode + ".png"
                val isEmojiExists: Boolean = File(emojiFile).exists()
                // A present file replaces the short name text with the emoji image.
                if (isEmojiExists && Util.notEmpty(emojiFile)) {
                    holder.tvShortName.visibility = View.GONE
                    holder.ivEmoji.visibility = View.VISIBLE

                    // Both caches are skipped, so each bind reads the file again and a file
                    // rewritten under the same name shows its new image. The sample emoji shows
                    // while loading and on error.
                    Glide.with(mContext)
                        .load(emojiFile)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.emoji_sample))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.emoji_sample))
                                .dontTransform()
                        )
                        .
                        into(holder.ivEmoji)
                } else {
                    // Both visibilities are reset on every path because holders are recycled and
                    // may still show the last row's emoji.
                    holder.tvShortName.visibility = View.VISIBLE
                    holder.ivEmoji.visibility = View.GONE
                }
            } else {
                holder.tvShortName.visibility = View.VISIBLE
                holder.ivEmoji.visibility = View.GONE
            }

            if (Util.notEmpty(checkPoint?.event)) {
                holder.tvEvent?.text = checkPoint?.event
            } else if (!Util.notEmpty(mRunnerInfo?.event)) {
                holder.tvEvent?.setText(R.string.NA)
            } else {
                holder.tvEvent?.text = mRunnerInfo?.event
            }

            // Nationality falls back to empty text rather than NA.
            if (Util.notEmpty(checkPoint?.nation))
                holder.tvNationality?.text = checkPoint?.nation
            else if (!Util.notEmpty(mRunnerInfo?.nation))
                holder.tvNationality?.text = ""
            else
                holder.tvNationality?.text = mRunnerInfo?.nation


            // The time, separator and last-crossed label start visible and are hidden one by one
            // below.
            if (checkPoint != null) {
                holder.tvLastCrossed.visibility = View.VISIBLE
                holder.tvLastCrossedTime.visibility = View.VISIBLE
                holder.tvSeparator.visibility = View.VISIBLE
                // A time that is empty or "N/A" hides only the time.
                if (Util.notEmpty(checkPoint.time) && !checkPoint.time.equals("N/A", true)) {
                    holder.tvLastCrossedTime?.text = checkPoint.time
                } else {
                    holder.tvLastCrossedTime?.setText(R.string.NA)
                    holder.tvLastCrossedTime.visibility = View.GONE
                }
                if (Util.notEmpty(checkPoint.lastCrossed)) {
                    holder.tvLastCrossed?.text = checkPoint.lastCrossed
                    // A last-crossed value equal to the NA resource or "N/A" hides the label, the
                    // separator and the time together.
                    if (checkPoint.lastCrossed.equals(mContext.resources.getString(R.string.NA), true) ||
                        checkPoint.lastCrossed.equals("N/A", true) ) {
                        holder.tvLastCrossed.visibility = View.GONE
                        holder.tvSeparator.visibility = View.GONE
                        holder.tvLastCrossedTime.visibility = View.GONE
                    }
                } else {
                    holder.tvLastCrossed?.setText(R.string.NA)
                    holder.tvSeparator.visibility = View.GONE
                    holder.tvLastCrossedTime.visibility = View.GONE
                    holder.tvLastCrossed.visibility = View.GONE
                }
            } else {
                holder.tvLastCrossed.setText(R.string.NA)
                holder.tvLastCrossedTime.visibility = View.GONE
                holder.tvSeparator.visibility = View.GONE
            }

            // Same order as the other fields: checkpoint name, then runner name, then NA.
            if (Util.notEmpty(checkPoint?.name)) {
                holder.tvName?.text = checkPoint?.name
            } else if (!Util.notEmpty(mRunnerInfo?.name))
                holder.tvName?.setText(R.string.NA)
            else
                holder.tvName?.text = mRunnerInfo?.name


            if (Util.notEmpty(checkPoint?.gender)) {
                holder.tvGender?.text = checkPoint?.gender
            } else if (!Util.notEmpty(mRunnerInfo?.gender)) {
                holder.tvGender?.setText(R.string.NA)
            } else {
                holder.tvGender?.text = mRunnerInfo?.gender
            }

            // Captures the runner and position at bind time, not the holder's current adapter
            // position.
            holder.rlViewMain.setOnClickListener {
                if (!isEdit) {
                    mListener.onItemClickShowDetails(
                        mRunnerInfo, position
                    )
                    mViewBinderHelper.closeLayout(position.toString())
                }
            }

            // The first row is already on top, so it gets no bring-to-top action.
            if (position == 0) {
                holder.tvBringTop.visibility = View.GONE
            } else {
                holder.tvBringTop.visibility = View.VISIBLE
            }

            holder.tvBringTop.setOnClickListener {
                // Asks the listener to move the row from its bound position to index 0, then
                // closes that row's swipe.
                mListener.onSort(position, 0)
                mViewBinderHelper.closeLayout(position.toString())
                // Analytics failures, such as a context that is not an Activity, are swallowed so
                // the sort still counts as done.
                try {
                    AnalyticsUtil.trackEvent(
                        mContext as Activity,
                        AnalyticEvents.AndroidTrackingBringToTop
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            holder.tvDelete.setOnClickListener {
                // Skips taps on a row that is being removed or has no position yet. Delete reads
                // the current adapter position so the right runner is sent after earlier moves.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener.onItemClickDeleteRunner(mRunnerObj?.get(holder.adapterPosition), holder.adapterPosition)
                try {
                    AnalyticsUtil.trackEvent(
                        mContext as Activity,
                        AnalyticEvents.AndroidTrackingDelete
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackedRunnerViewHolder {
        return TrackedRunnerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_track_runner, parent, false)
        )
    }

    /**
     * Called by the drag helper. When the list is null, the !! on the first line throws and the
     * catch absorbs it, so nothing is forwarded.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        try {
            val size: Int = mRunnerObj!!.size
            // Positions from 0 up to and including the list size pass the check. For example, with
            // 5 runners a move from 4 to 5 is forwarded.
            if (mRunnerObj == null || fromPosition < 0 || fromPosition > mRunnerObj!!.size || toPosition < 0 || toPosition > mRunnerObj!!.size) {
                return
            }
            mListener.onSort(fromPosition, toPosition)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Callbacks the hosting screen implements. The adapter calls the delete, details and sort
     * callbacks.
     */
    interface OnItemClickListener {
        fun onItemClickDeleteRunner(runner: RunnerIndividual?, position: Int)
        fun onItemClickShowDetails(runner: RunnerIndividual?, position: Int)
        fun onItemShowMap(runner: RunnerIndividual?)
        fun onSort(fromPosition: Int, toPosition: Int)
        fun askPermission()
    }
}
