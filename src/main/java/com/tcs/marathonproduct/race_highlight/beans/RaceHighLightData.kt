/*
 * Parcelable holder that pairs a status with a list of race-day highlights; either field may be
 * null.
 */
package com.tcs.marathonproduct.race_highlight.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceHighLightData(
    var status: Status?,
    var raceDayHighlights: List<RaceHighLightResponse>?

) : Parcelable
