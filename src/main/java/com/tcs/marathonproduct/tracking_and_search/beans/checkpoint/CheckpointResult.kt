/*
 * Parcelable checkpoint reply with a status flag, message, current time and runner list. Status
 * defaults to null rather than false, so an unset status stays visible; toString labels the list
 * RunnerInfo.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckpointResult(
    var status: Boolean? = null,
    var message: String? = "",
    var currentTime: String? = "",
    var runnerInfo: List<RunnerInfo>? = listOf()
) : Parcelable {
    override fun toString(): String {
        return "CheckpointResult(status=$status, message=$message, currentTime=$currentTime, RunnerInfo=$runnerInfo)"
    }

}
