/*
 * Binds one RecyclerView row per pace string, showing the pace next to a TrackingSplitsProgress
 * bar. The split and net-time lists are read at the same index as the pace list and fall back when
 * they are null or shorter. mLastSplit, when present, sets each bar's maximum.
 */
package com.brimeria.marathon2014.tracking_split_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.tracking_split_details.views.TrackingSplitsProgress

class TrackingSplitTableAdapter(
    private val mSplitValues: ArrayList<String>?,
    private val mPaceValues: ArrayList<String>?,
    private val mNetTimeValues: ArrayList<String>?,
    private val mContext: Context,
    private val mLastSplit: String?
) :
    RecyclerView.Adapter<TrackingSplitTableAdapter.SplitsViewHolder>() {

    /**
     * The row count follows only the pace list, so a null list gives 0 rows and extra split
     * entries are never shown.
     */
    override fun getItemCount(): Int {
        return mPaceValues?.size ?: 0
    }

    override fun onBindViewHolder(holder: SplitsViewHolder, position: Int) {
        holder.tvPace.text = mPaceValues!![position]

        //Set max
        if (mLastSplit != null) {
            holder.seekBarSplit.setMaxValue(mLastSplit)
        }

        // Net time falls back to tracking_default_time when the list is null or too short. For
        // example, with 3 paces and 2 net times, row 2 uses the default.
        var netTime = mContext.resources.getString(R.string.tracking_default_time)
        if (mNetTimeValues != null && mNetTimeValues.isNotEmpty() && mNetTimeValues.size > position) {
            netTime = mNetTimeValues[position]
        }

        // setProgress is called only when a non-empty split exists at this position; otherwise
        // this row's bar receives no progress call.
        if (mSplitValues != null && mSplitValues.isNotEmpty() && mSplitValues.size > position) {
            val split = mSplitValues[position]
            if (Util.notEmpty(split)) {
                holder.seekBarSplit.setProgress(split, netTime)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tracking_splits_table, parent, false)
        return SplitsViewHolder(view)
    }

    /**
     * Looks up the bar and pace views once per inflated row, so binding does not search the view
     * tree again.
     */
    inner class SplitsViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        internal val seekBarSplit: TrackingSplitsProgress = itemView.findViewById(R.id.seekbar)
        internal val tvPace: TextView = itemView.findViewById(R.id.tv_pace)
    }
}
