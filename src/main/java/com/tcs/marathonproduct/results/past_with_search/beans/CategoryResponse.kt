/*
 * Parcelable response with a status string and a nullable list of CategoryData.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(
    var status : String?,
    var data : ArrayList<CategoryData>?
) : Parcelable
