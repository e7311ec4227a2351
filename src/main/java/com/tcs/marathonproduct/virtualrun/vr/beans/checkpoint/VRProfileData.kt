/*
 * Immutable pair of one runner's info and a status flag, both required.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

data class VRProfileData (
    val runnerinfo: VRRunnerInfo,
    val status: Boolean
)
