package com.tcs.marathonproduct.leaderboard.beans

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Bean for leaderboard checkpoint
 *
 */

@Parcelize
data class CheckpointBean (
    var name: String?,
    var id: String?)
 : Parcelable
