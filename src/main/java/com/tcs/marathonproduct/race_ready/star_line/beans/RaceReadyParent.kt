/*
 * Wraps a nullable status with a nullable list of race entries, parcelable through generated
 * Parcelize code.
 */
package com.tcs.marathonproduct.race_ready.star_line.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceReadyParent(var status: Status?,
                           var getToTheStartLine: List<RaceReadyResponse>?) : Parcelable
