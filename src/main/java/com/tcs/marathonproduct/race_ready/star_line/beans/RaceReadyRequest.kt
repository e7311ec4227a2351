/*
 * Carries a marathon name and language, both nullable, as a parcelable request.
 */
package com.tcs.marathonproduct.race_ready.star_line.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceReadyRequest(
        var marathonName: String?,
        var lang: String?) : Parcelable
