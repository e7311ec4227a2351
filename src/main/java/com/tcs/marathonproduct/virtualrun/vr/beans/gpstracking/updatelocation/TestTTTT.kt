/*
 * Wraps a list of LocationDetailX entries, whose slot field comes after latlong.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class TestTTTT(
        val locationDetails: List<LocationDetailX>
)
