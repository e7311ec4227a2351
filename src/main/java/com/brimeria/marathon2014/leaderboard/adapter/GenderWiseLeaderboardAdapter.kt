/*
 * Shows a vertical list in which each row is one LeaderboardResult: a gender title above a nested
 * one-column grid of its runners, filled by LeaderboardRunnerAdapter. A runner click in the nested
 * list goes through an anonymous bridge to the listener given to the constructor, keeping the same
 * runner and position. The three-argument constructor must be used before rows are created or
 * bound, because both onCreateViewHolder and onBindViewHolder dereference mContext with !!. A row
 * whose runner list is null or empty hides both its title and its nested list.
 */
package com.brimeria.marathon2014.leaderboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual

class GenderWiseLeaderboardAdapter : RecyclerView.Adapter<GenderWiseLeaderboardAdapter.GenderWiseLeaderboardViewHolder> {

    private var mResults: ArrayList<LeaderboardResult>? = null
    var mContext: Context? = null
    private var mListener: OnLeaderboardRunnerClickListener? = null

    constructor() : super()

    constructor(mContext: Context, result: ArrayList<LeaderboardResult>, listener: OnLeaderboardRunnerClickListener) : this() {
        this.mContext = mContext
        mResults = result
        mListener = listener
    }

    override fun getItemCount(): Int {
        // A null result list counts as zero rows, so an adapter built with the no-argument
        // constructor shows nothing.
        return mResults?.size ?: 0;
    }

    override fun onBindViewHolder(holder: GenderWiseLeaderboardViewHolder, position: Int) {
        val result : LeaderboardResult? = mResults?.get(position)
        val list: List<RunnerIndividual>? = result?.list
        if (list != null && !list.isEmpty()) {
            // Only the title depends on the gender text; a row with runners but no gender still
            // shows its list.
            if (Util.notEmpty(result?.gender)) {
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitle.text = result?.gender;
            } else {
                holder.tvTitle.visibility = View.GONE
            }
            holder.rvLeaderboardList.visibility = View.VISIBLE
            // A new nested adapter is built on every bind, so a recycled holder always shows the
            // runners of the position now being bound.
            holder.rvLeaderboardList.adapter = LeaderboardRunnerAdapter(list, mContext!!,
                object : LeaderboardRunnerAdapter.OnLeaderboardRunnerClickListener {
                    override fun onLeaderboardRunnerClicked(runner: RunnerIndividual, position: Int) {
                        mListener?.onLeaderboardRunnerClicked(runner, position)
                    }
                })
        } else {
            // Both views are hidden here so that a recycled holder does not keep showing the
            // previous row's title or runners.
            holder.tvTitle.visibility = View.GONE
            holder.rvLeaderboardList.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderWiseLeaderboardViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.row_gender_wise_leadeboard_layout, parent, false)
        return GenderWiseLeaderboardViewHolder(mContext!!, view)

    }

    class GenderWiseLeaderboardViewHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)
        var rvLeaderboardList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_leaderboard_list)
        init {
            // A span count of 1 lays out the runners one per line, like a vertical list.
            rvLeaderboardList.layoutManager = GridLayoutManager(context, 1);
        }
    }

    interface OnLeaderboardRunnerClickListener {
        fun onLeaderboardRunnerClicked(runner: RunnerIndividual, position: Int)
    }
}
