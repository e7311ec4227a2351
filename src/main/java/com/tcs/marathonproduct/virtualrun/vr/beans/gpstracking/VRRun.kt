/*
 * An immutable data class that pairs a coordinate with a time string and a runner status.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRRun(
        val latitude: Double,
        val longitude: Double,
        val time: String,
        val runnerStatus: String
)
