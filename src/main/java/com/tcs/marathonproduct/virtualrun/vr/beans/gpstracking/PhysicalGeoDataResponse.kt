/*
 * Carries one required state string, which has no default and cannot be null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class PhysicalGeoDataResponse(
    val state: String
)
