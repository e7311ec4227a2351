/*
 * Parcelable wrapper for one nullable year, kept private to the class.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PastWithSearchCategoryListBody(private val year: Int?): Parcelable
