/*
 * Parcelable search criteria: first name, last name and optional year, all private and nullable.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PastResultSearchRequestBody(
    private val firstName: String?,
    private val lastName: String?,
    private val year: Int?
) : Parcelable
