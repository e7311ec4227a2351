package com.tcs.marathonproduct.leaderboard.beans

import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Bean class for leaderboard result
 *
 */

@Parcelize
data class LeaderboardResponseBean(
    val result: ArrayList<LeaderboardResult>? = null,
    var status: Status? = null,
    var currentSplit: String? = null) : Parcelable
