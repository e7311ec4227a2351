/*
 * Presenter contract for the current-results screen. The two request methods are forwarded to the
 * model. getCurrentResultSuccess and getCurrentResultError answer getSearchCurrentResult, while
 * onCurrentResultsResponseSuccess and onCurrentResultsResponseFailure answer getCurrentResults.
 * The error methods accept null messages and leave the fallback text to the implementation.
 */
package com.tcs.marathonproduct.results.current.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultMain
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultRequest
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentRequestBody
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentResponse
import com.tcs.marathonproduct.results.current.view.ICurrentResultsView

interface ICurrentResultsPresenter:IBasePresenter {

//    Methods that interact with //VIEW start ==>
    fun setView(view: ICurrentResultsView)
//    method that interact with //VIEW end <==

    fun getCurrentResults(currentResultsRequestBody: ResultsCurrentRequestBody)
    fun getSearchCurrentResult(input: CurrentSearchResultRequest)
    fun getCurrentResultSuccess(mainData: CurrentSearchResultMain?)
    fun getCurrentResultError(errorMessage: String?)
    fun onCurrentResultsResponseSuccess(currentResultsResponse: ResultsCurrentResponse)
    fun onCurrentResultsResponseFailure(errorMessage: String?)

}
