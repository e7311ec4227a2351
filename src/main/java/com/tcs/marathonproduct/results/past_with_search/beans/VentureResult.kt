/*
 * Holds one person's result in an event as a parcelable data class, so it can travel in Android
 * Intents or Bundles; every field is text, and all except eventName may be null.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the Parcel, so new fields must go in
 * this constructor.
 */
@Parcelize
data class VentureResult(
    var eventName: String,
    var ventureResultClassId: String?,
    var resultMs: String?,
    var distance: String?,
    var timeFinish: String?,
    var numberRaces: String?,
    var lastName: String?,
    var club: String?,
    var nationality: String?,
    var year: String?,
    var placeFinish: String?,
    var nbSplitTime: String?,
    var personId: String?,
    var startGroup: String?,
    var ventureId: String?,
    var gender: String?,
    var shortName: String?,
    var firstName: String?,
    var ventureEventId: String?,
    var className: String?,
    var bibNumber: String?,
    var bornYear: String?,
):Parcelable
