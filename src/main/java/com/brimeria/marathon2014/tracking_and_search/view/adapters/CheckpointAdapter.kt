/*
 * Fills a RecyclerView with checkpoint rows for one runner and, in compare mode, adds a second
 * runner's values for the same split. The "tracking_compare_flag" preference is read in
 * onCreateViewHolder to choose between two row layouts, and again on every bind to decide whether
 * the compare columns are filled. Each bind sets the row background from the estimation and time
 * fields, then the four base columns with fallbacks. When the flag is set, it then parses a JSON
 * runner list from shared preferences and copies the first runner's time and pace for the same
 * split.
 */
package com.brimeria.marathon2014.tracking_and_search.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

/**
 * Binds one row per RunnerCheckpoint. When "tracking_compare_flag" is set, each row also shows the
 * time and pace of the first stored tracked runner at the same split.
 */
class CheckpointAdapter(
    private val mRunnerCheckPointArrayList: ArrayList<RunnerCheckpoint>?,
    private val mContext: Context
) : RecyclerView.Adapter<CheckpointAdapter.CheckpointViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Counts binds that reach the end of the non-empty branch over the adapter's life, not adapter
     * positions. It is used only for the even/odd checks below.
     */
    private var mCurrRow = 0
    /**
     * Reads the runner and both preferences again on each bind, so rows reflect preference changes
     * as soon as they are rebound.
     */
    override fun onBindViewHolder(holder: CheckpointViewHolder, position: Int) {
        try {
            // With a null or empty list nothing is bound, and the holder keeps whatever it showed
            // before.
            if (mRunnerCheckPointArrayList != null && mRunnerCheckPointArrayList.isNotEmpty()) {
                val mRunnerCheckPoint = mRunnerCheckPointArrayList[position]
                // Background rule: an empty estimation, or a time equal to the NA string ignoring
                // case, gives common_divider_light. Otherwise the row gets windowBackground.
                // Example: estimation "false" with time "00:30:12" gives windowBackground, while
                // the same estimation with time "na" gives the divider colour.
                if (Util.notEmpty(mRunnerCheckPoint.estimation)) {
                    if (!mRunnerCheckPoint.time.equals(
                            mContext.resources.getString(R.string.NA),
                            ignoreCase = true
                        )
                    ) {
                        if (mRunnerCheckPoint.estimation.equals("true", ignoreCase = true)) {
                            if (mCurrRow % 2 == 0) {
                                holder.itemView.setBackgroundResource(R.color.windowBackground)
                            } else {
                                holder.itemView.setBackgroundResource(R.color.windowBackground)
                            }
                        } else {
                            if (mCurrRow % 2 == 0) {
                                holder.itemView.setBackgroundResource(R.color.windowBackground)
                            } else {
                                holder.itemView.setBackgroundResource(R.color.windowBackground)
                            }
                        }
                    } else {
                        holder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.common_divider_light
                            )
                        )
                    }
                } else {
                    holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_divider_light
                        )
                    )
                }
                // Fallbacks: an empty split or pace shows the NA string, and an empty time or
                // timeOfDay shows tracking_default_time.
                if (Util.notEmpty(mRunnerCheckPoint.split)) {
                    holder.tvCheckpointName.text = mRunnerCheckPoint.split
                } else {
                    holder.tvCheckpointName.setText(R.string.NA)
                }

                // fill estimation and elapse time column
                if (Util.notEmpty(mRunnerCheckPoint.time)) {
                    holder.tvCheckpointTime.text = mRunnerCheckPoint.time
                } else {
                    holder.tvCheckpointTime.setText(R.string.tracking_default_time)
                }

                // fill estimation and timeOfDay column
                if (Util.notEmpty(mRunnerCheckPoint.timeOfDay)) {
                    holder.tvCheckpointTod.text = mRunnerCheckPoint.timeOfDay
                } else {
                    holder.tvCheckpointTod.setText(R.string.tracking_default_time)
                }

                //fill estimation and pace column
                if (Util.notEmpty(mRunnerCheckPoint.pace)) {
                    holder.tvPace.text = mRunnerCheckPoint.pace
                } else {
                    holder.tvPace.setText(R.string.NA)
                }
                val trackFlag =
                    SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "tracking_compare_flag")
                // When "isthemeChange" is set, it takes priority over the result of isDarkThemeOn
                // for the divider colour below.
                val isthemechage =
                    SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "isthemeChange")
                // Holds an Int result; only the value 32 is checked below.
                var isnighttheme = ViewUtils.isDarkThemeOn(mContext)
                if (trackFlag) {
                    // The tracked-runner JSON is read and parsed again for every row; a null value
                    // skips all compare columns.
                    val runnerListJson = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
                    )
                    if (runnerListJson != null) {
                        val gson = Gson()
                        // The anonymous TypeToken subclass keeps the generic element type that
                        // Gson needs to build RunnerInfo objects.
                        val mRunnerListType = object : TypeToken<ArrayList<RunnerInfo?>?>() {}.type
                        val mRunnerListCheckpoint =
                            gson.fromJson<ArrayList<RunnerInfo>>(
                                runnerListJson,
                                mRunnerListType
                            )
                        // When the first runner's checkPoint list is missing or lacks this row's
                        // split, the compare columns show the NA string.
                        if (mRunnerListCheckpoint.isNotEmpty()) {
                            // Only the first stored runner is compared, matched by exact split
                            // text. Example: for a row with split "10K", a checkPoint entry whose
                            // split is "10K" and time "00:55:00" puts "00:55:00" in tvTimeN. A
                            // null checkPoint list or no match gives null.
                            val mMyCheckpoint = mRunnerListCheckpoint[0].checkPoint?.firstOrNull { it.split == mRunnerCheckPoint.split }
                            // Compare mode replaces the background chosen above, so
                            // divider-coloured rows no longer stand out here.
                            holder.itemView.setBackgroundResource(R.color.windowBackground)
                            if (mMyCheckpoint != null) {
                                holder.tvTimeN.text = mMyCheckpoint.time
                                holder.tvPaceNew.setText(mMyCheckpoint.pace)
                            } else {
                                holder.tvTimeN.setText(R.string.NA)
                                holder.tvPaceNew.setText(R.string.NA)
                            }
                            // Both compare columns are made visible whether or not a match was
                            // found, so a missing split shows NA instead of being hidden.
                            holder.tvTimeN.visibility = View.VISIBLE
                            holder.tvPaceNew.visibility = View.VISIBLE
                            // The compare time and pace and the base time and pace cells share
                            // checkpoint_panel_estimated_dark, while the name cell keeps
                            // windowBackground.
                            holder.tvTimeN.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.checkpoint_panel_estimated_dark
                                )
                            )
                            holder.tvPaceNew.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.checkpoint_panel_estimated_dark
                                )
                            )
                            holder.tvPace.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.checkpoint_panel_estimated_dark
                                )
                            )
                            holder.tvCheckpointTime.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.checkpoint_panel_estimated_dark
                                )
                            )
                            holder.tvCheckpointName.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.windowBackground
                                )
                            )
                            // The divider line is always made visible in compare mode. Only its
                            // colour varies: common_vr when "isthemeChange" is set or
                            // isDarkThemeOn returns 32, and windowBackground otherwise.
                            if (isthemechage) {
                                holder.viewline.visibility = View.VISIBLE
                                holder.viewline.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.common_vr
                                    )
                                )
                            } else {
                                when (isnighttheme) {
                                    32 -> {
                                        holder.viewline.visibility = View.VISIBLE
                                        holder.viewline.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.common_vr
                                            )
                                        )
                                    }
                                    else -> {
                                        holder.viewline.visibility = View.VISIBLE
                                        holder.viewline.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.windowBackground
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when nothing above threw, so a failed bind does not advance the
                // counter.
                mCurrRow++
            }
        } catch (e: Exception) {
            // Any exception while binding is caught and not rethrown. Views set before the throw
            // keep their new values, and the rest keep the holder's earlier content.
            e.message
        }
    }


    /**
     * Picks the layout from "tracking_compare_flag" at creation time; holders already created keep
     * their layout if the flag changes later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckpointViewHolder {
        val checkpointviewData =
            SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "tracking_compare_flag")
        var v: View? = null
        if (checkpointviewData) {
            v = mInflater.inflate(R.layout.row_checkpoint_detail_layout_new, parent, false)
        } else {
            v = mInflater.inflate(R.layout.row_checkpoint_detail_layout, parent, false)
        }
        // Both branches assign v, so the !! never meets null here.
        return CheckpointViewHolder(v!!)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, which matches the null check at the start of
        // onBindViewHolder.
        return if (mRunnerCheckPointArrayList != null) {
            mRunnerCheckPointArrayList.size
        } else 0
    }

    /**
     * All seven properties are non-null and filled by findViewById, so both row layouts must
     * define every one of these ids.
     */
    inner class CheckpointViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTimeN: TextView
        var viewline: View
        var tvPaceNew: TextView
        var tvPace: TextView
        var tvCheckpointName: TextView
        var tvCheckpointTime: TextView
        var tvCheckpointTod: TextView


        init {
            tvPace = v.findViewById(R.id.tv_pace)
            tvTimeN = v.findViewById(R.id.tv_timenew)
            tvPaceNew = v.findViewById(R.id.tv_pacenew)
            tvCheckpointName = v.findViewById(R.id.tv_checkpoint_name)
            tvCheckpointTime = v.findViewById(R.id.tv_checkpoint_time)
            tvCheckpointTod = v.findViewById(R.id.tv_checkpoint_tod)
            viewline = v.findViewById(R.id.viewline)
        }
    }

}
