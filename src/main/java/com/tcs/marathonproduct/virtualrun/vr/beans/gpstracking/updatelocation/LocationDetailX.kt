/*
 * Holds the same fields as LocationDetail but lists latlong first, so positional constructor
 * arguments and component order differ.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class LocationDetailX(
    val latlong: List<List<String>>,
    val slot: Int
)
