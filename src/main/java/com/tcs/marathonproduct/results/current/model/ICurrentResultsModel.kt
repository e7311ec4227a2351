/*
 * Model contract for the current-results screen; both methods only start asynchronous requests,
 * and their outcomes come back through presenter callbacks rather than return values.
 */
package com.tcs.marathonproduct.results.current.model

import com.tcs.marathonproduct.common.IBaseModel
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultRequest
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentRequestBody

interface ICurrentResultsModel : IBaseModel {
    fun getCurrentResults(currentResultsRequestBody: ResultsCurrentRequestBody)
    fun getSearchCurrentResult(input: CurrentSearchResultRequest)
}
