/*
 * Parcelable wrapper around a reassignable, nullable, mutable list of VentureResult entries.
 */
package com.tcs.marathonproduct.results.past_with_search.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchData(
    var ventureResult: ArrayList<VentureResult>?
): Parcelable
