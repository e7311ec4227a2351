/*
 * Parcelable set of three optional strings for language, marathon name and key, all null unless
 * assigned.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PastResultsParamsBody(
    var lang : String? = null,
    var marathonName: String? = null,
    var key : String? = null
) : Parcelable
