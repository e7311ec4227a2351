/*
 * Describes one race event with name, type, coordinates, date and time, all as nullable strings,
 * plus nullable detail entries; Parcelize generates its parceling.
 */
package com.tcs.marathonproduct.race_ready.star_line.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceReadyResponse(
        var eventName: String?,
        var eventType: String?,
        var latitude: String?,
        var longitude: String?,
        var raceDate: String?,
        var raceTime: String?,
        var details: List<RaceReadyDetails>?) : Parcelable
