/*
 * Maps a JSON response holding a status object and a "Places" array of geofence places.
 */
package com.tcs.marathonproduct.landing_page.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tcs.marathonproduct.common.beans.Status

data class GeofenceData (@Expose @SerializedName("status") var status: Status,
                    @Expose @SerializedName("Places") var places: List<GeofencePlaces>)
