/*
 * Parcelable response that pairs an optional status with a non-null list of year groups, which
 * starts empty.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable
import androidx.annotation.Keep
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PastResultsResponse(var status : Status? = null,var past_results_array: MutableList<PastResults> = ArrayList()) : Parcelable
