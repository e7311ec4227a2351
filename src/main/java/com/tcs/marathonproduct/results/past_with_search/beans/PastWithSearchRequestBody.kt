/*
 * Parcelable pair of a nullable event ID and year, both private.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PastWithSearchRequestBody(
    private val eventID: String?,
    private val year: Int?
) : Parcelable
