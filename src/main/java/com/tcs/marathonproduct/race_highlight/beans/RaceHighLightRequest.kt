/*
 * Parcelable request naming the marathon and the language; both fields may be null.
 */
package com.tcs.marathonproduct.race_highlight.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceHighLightRequest(
    var marathonName: String?,
    var lang: String?,

) : Parcelable
