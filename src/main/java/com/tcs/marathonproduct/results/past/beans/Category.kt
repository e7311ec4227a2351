/*
 * Parcelable holder that pairs a category label with its mutable list of runners, which starts
 * empty.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Category(
    var category: String? = null,
    var results: MutableList<Runner> = ArrayList()
) : Parcelable
