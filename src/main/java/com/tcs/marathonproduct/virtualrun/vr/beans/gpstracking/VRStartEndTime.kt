/*
 * An immutable pair of an EventTime value and a status flag.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRStartEndTime(
        val eventTime: EventTime,
        val status: Boolean
)
