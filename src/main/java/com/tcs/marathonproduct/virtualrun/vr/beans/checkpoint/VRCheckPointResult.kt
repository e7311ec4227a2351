/*
 * Checkpoint result: status and currentTime default to null, and RunnerInfo defaults to an empty
 * list.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

data class VRCheckPointResult (
        var status : Boolean? = null,
        var currentTime : String? = null,
        var RunnerInfo: ArrayList<VRRunnerInfo> = ArrayList()
)
