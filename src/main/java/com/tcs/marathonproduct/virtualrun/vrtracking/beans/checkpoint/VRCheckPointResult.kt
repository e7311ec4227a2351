/*
 * Models a checkpoint lookup response: a status flag, a time string and the runner entries.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

import com.google.gson.annotations.SerializedName
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

class VRCheckPointResult (
    var status: Boolean? = null,
    var currentTime: String? = null,
    @SerializedName("runnerinfo")
    var runnerInfo: ArrayList<RunnerInfo> = ArrayList()
)
