/*
 * Holds one point as nullable latitude and longitude strings, compared by value.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class Location(
    val lat: String?,
    val lon: String?
)
