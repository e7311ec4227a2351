/*
 * Shows a leaderboard of runners in a RecyclerView, one row per runner, and lets the user track or
 * untrack each runner from the row. Each time a row is bound, its rank, details and favourite icon
 * are filled in, and the icon and background are set from the tracked list stored under
 * GlobalCodes.TRACKED_RUNNERS. Taps on the row go to a host-supplied listener. Taps on the icon
 * add or remove the runner in that stored list, and then set the "update_push_runner" preference
 * flag.
 */
package com.brimeria.marathon2014.leaderboard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.addRunnerToPrefs
import com.tcs.marathonproduct.tracking_and_search.util.canAddRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.util.isRunnerFav

/**
 * The list is read by index and never changed here, so the rows match its order.
 */
class LeaderboardRunnerAdapter(
    private val mLeaderList: List<RunnerIndividual>,
    private val mContext: Context,
    private val mOnLeaderboardRunnerClickListener: OnLeaderboardRunnerClickListener
) : RecyclerView.Adapter<LeaderboardRunnerAdapter.LeaderboardRunnerViewHolder>() {

    override fun getItemCount(): Int {
        return mLeaderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardRunnerViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return LeaderboardRunnerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_leaderboard_runner_new, parent, false))
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no findViewById
     * calls.
     */
    class LeaderboardRunnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRank: TextView = itemView.findViewById(R.id.tv_rank)
        var tvName: TextView = itemView.findViewById(R.id.tv_runner_name)
        var tvBibNumber: TextView = itemView.findViewById(R.id.tv_bib)
        var tvNationality: TextView = itemView.findViewById(R.id.tv_nationality)
        var tvFinishtimeValue: TextView = itemView.findViewById(R.id.tv_last_crossed_time)
        var ivAddLeaderToFav: ImageView
        var tvGender: TextView = itemView.findViewById(R.id.tv_gender)
        var rlRowMain: RelativeLayout
        var rlSelector: RelativeLayout

        init {
            ivAddLeaderToFav = itemView.findViewById<ImageView>(R.id.iv_add_runner)
            rlRowMain = itemView.findViewById<RelativeLayout>(R.id.rl_leaderboard_runner_main_layout)
            rlSelector = itemView.findViewById<RelativeLayout>(R.id.rl_selector)
        }
    }

    override fun onBindViewHolder(holder: LeaderboardRunnerViewHolder, position: Int) {
        val currentRunner: RunnerIndividual = mLeaderList.get(position)

        // Rank comes from list position, not from a runner field, so index 0 shows "1"; the list
        // must already be sorted.
        holder.tvRank.text = "" + (position + 1)
        holder.tvName.text = currentRunner.name
        holder.tvBibNumber.text = currentRunner.bibNumber
        // Gives screen readers a spoken label instead of the bare number.
        holder.tvBibNumber.contentDescription = "bib number " + currentRunner.bibNumber
        holder.tvNationality.text = currentRunner.nation
        holder.tvFinishtimeValue.text = currentRunner.finishTime
        holder.tvGender.text = currentRunner.gender
        // The lambda captures the runner and position from this bind; rebinding replaces it when
        // the holder is recycled.
        holder.rlRowMain.setOnClickListener {
            mOnLeaderboardRunnerClickListener.onLeaderboardRunnerClicked(currentRunner, position)
        }
        // Holders are reused for other runners, so the icon and background must be set in both
        // branches to clear the previous state.
        if (isRunnerFav(currentRunner, mContext, GlobalCodes.TRACKED_RUNNERS)) {
            holder.ivAddLeaderToFav.setImageResource(R.drawable.common_remove_fav_icon)
            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
        } else {
            holder.ivAddLeaderToFav.setImageResource(R.drawable.common_add_fav_icon)
            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
        }

        // The listener gets this holder so the toggle can update the visible row without a full
        // rebind.
        holder.ivAddLeaderToFav.setOnClickListener { manageAddToFavClick(currentRunner, holder) }
    }

    // Toggles the runner in the tracked list and updates the row's favourite state
    private fun manageAddToFavClick(currentRunner: RunnerIndividual, holder: LeaderboardRunnerViewHolder) {
        // mContext must be an Activity here and in the toast strings below; the casts throw
        // otherwise.
        AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidLeaderboardAddToTracking)
        // The stored tracked list decides the branch, not the icon on screen.
        if (isRunnerFav(currentRunner, mContext, GlobalCodes.TRACKED_RUNNERS)) {
            val runnerName: String? = currentRunner.name
            holder.ivAddLeaderToFav.setImageResource(R.drawable.common_add_fav_icon)
            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
            // The runner and their checkpoint data are both removed by chipcode, from separate
            // preference keys.
            deleteRunner(mContext, currentRunner.chipcode, GlobalCodes.TRACKED_RUNNERS)
            deleteRunnerCheckpoint(mContext, currentRunner.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
            Toast.makeText(mContext, runnerName + " " + (mContext as Activity).resources?.getString(R.string.tracking_runner_deleted_text), Toast.LENGTH_SHORT).show()
        } else {
            // canAddRunner decides whether another runner fits in the tracked list; if not, the
            // user sees the limit message and nothing is stored.
            if (canAddRunner(mContext, GlobalCodes.TRACKED_RUNNERS)) {
                val strSuccessMsg: String = addRunnerToPrefs(currentRunner, mContext, GlobalCodes.TRACKED_RUNNERS)
                holder.ivAddLeaderToFav.setImageResource(R.drawable.common_remove_fav_icon)
                holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
                Toast.makeText(mContext, strSuccessMsg, Toast.LENGTH_SHORT).show()
            } else {
                // The limit string is filled with GlobalCodes.FAV_RUNNER as the maximum count.
                val strMaxReach = (mContext as Activity).resources?.getString(R.string.tracking_max_num_search)?.let {
                    String.format(it, GlobalCodes.FAV_RUNNER.toString())
                }
                Toast.makeText(mContext, strMaxReach, Toast.LENGTH_SHORT).show()
                // Returning early skips the flag below, since the tracked list did not change.
                return
            }
        }
        // Set after every successful add or remove so other code can see that the tracked list
        // changed.
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_push_runner", true)
    }

    /**
     * The host implements this to react to row taps; favourite icon taps do not reach it.
     */
    interface OnLeaderboardRunnerClickListener {
        fun onLeaderboardRunnerClicked(runner: RunnerIndividual, position: Int)
    }
}
