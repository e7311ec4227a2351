/*
 * Parcelable holder of a nullable status and a nullable mutable list of Data.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PastWithSearchResponse(
    var status: String?,
    var data: ArrayList<Data>?
): Parcelable
