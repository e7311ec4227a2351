/*
 * Immutable record of one run sample: a fake flag, latitude and longitude doubles, and the other
 * run figures kept as strings.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRDebugRun(
    val fake:Boolean,
    val latitude: Double, val longitude: Double,
    val pace: String,
    val time: String,
    val runnerStatus: String,
    val totalDistance: String,
    val totalActiveTime: String,
    val totalElapsedTime: String
)
