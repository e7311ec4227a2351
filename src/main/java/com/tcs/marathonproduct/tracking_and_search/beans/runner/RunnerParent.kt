/*
 * Wraps a runner list result: status and message default to null, and RunnerList defaults to
 * empty.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.runner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RunnerParent(
    var status: Boolean? = null,
    var message: String? = null,
    var RunnerList: List<RunnerIndividual>? = emptyList()
) : Parcelable
