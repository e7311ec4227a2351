/*
 * Groups an integer slot with coordinate rows, each row a list of strings.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

data class LocationDetail(
    val slot: Int,
    val latlong: List<List<String>>
)
