/*
 * Response that pairs a list of result groups with a Status.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultsCurrentResponse(
	var result: MutableList<Result>? = mutableListOf(),
	var status: Status? = null

) : Parcelable
