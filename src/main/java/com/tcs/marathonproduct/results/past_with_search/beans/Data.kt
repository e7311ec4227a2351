/*
 * Parcelable single result row: runner names, birth year, club, bib, event, rank and finish time,
 * all nullable strings.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    var lastName : String?,
    var rank : String?,
    var club : String?,
    var timeFinish : String?,
    var firstName : String?,
    var bornYear : String?,
    var bibNumber : String?,
    var eventName : String?
) : Parcelable
