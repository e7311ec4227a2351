/*
 * Parcelable category entry holding a nullable short name and class name.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryData(
    var shortName : String?,
    var className : String?
) : Parcelable
