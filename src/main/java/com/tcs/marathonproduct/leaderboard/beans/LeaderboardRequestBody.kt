package com.tcs.marathonproduct.leaderboard.beans

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * bean for leaderboard request
 *
 */

@Parcelize
data class LeaderboardRequestBody(
    private val checkPoint : String?,
    private val event : String?,
    private val category : String?,
    private val marathonName : String?,
    private val tokenId : String?,
    private val lang: String?) : Parcelable
