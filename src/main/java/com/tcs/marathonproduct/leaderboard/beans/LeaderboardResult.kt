package com.tcs.marathonproduct.leaderboard.beans

import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Bean class for leaderboard result
 *
 */

@Parcelize
data class LeaderboardResult(
    var gender: String? = null,
    var list: List<RunnerIndividual>? = null)
 : Parcelable
