/*
 * Groups past results under a year string; both fields are nullable, and the list starts empty.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PastResults(var year: String? = null,
                       var past_results: MutableList<PastResult>? = ArrayList()) : Parcelable
