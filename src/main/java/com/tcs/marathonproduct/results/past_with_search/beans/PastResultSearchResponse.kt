/*
 * Parcelable holder pairing a nullable status string with nullable SearchData.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PastResultSearchResponse(
    var status: String?,
    var data: SearchData?
): Parcelable
