/*
 * Wraps a list of LocationDetail entries, each pairing a slot with coordinate rows.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class UpdateLocation(
        val locationDetails: List<LocationDetail>
)
