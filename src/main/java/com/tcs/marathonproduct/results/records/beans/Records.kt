package com.tcs.marathonproduct.results.records.beans

import androidx.annotation.Keep
import com.tcs.marathonproduct.common.beans.Status
import com.tcs.marathonproduct.results.past.beans.PastResults

/**
 * Answer of PreviousResults, the call ResultsPastModel makes with the same body. Cached as JSON
 * by ResultsRecordsModel and read back with Gson.
 */
@Keep
data class Records(var status: Status? = null, var past_results_array: MutableList<PastResults> = ArrayList())
