/*
 * An immutable pair of the runner's time zone and start time, both non-null strings.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRStartRequest(
        val runnerTimeZone: String,
        val startTime: String)
