/*
 * Holds nullable latitude and longitude strings, matching Location's fields but as a separate
 * type.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class LocationListItem(
    val lat: String?,
    val lon: String?
)
