/*
 * Declares the presenter contract for past results: attach a view, request past results for a
 * marathon, and accept a success response or a failure message.
 */
package com.tcs.marathonproduct.results.past.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.results.past.beans.PastResultsResponse
import com.tcs.marathonproduct.results.past.view.IResultsPastView

interface IResultsPastPresenter : IBasePresenter {

    fun setView(resultsPastView: IResultsPastView)
    fun getPastResults(marathonName : String?, dataType : String?, selectedLanguage:String?)
    fun onResultDataResponseSuccess(resultsPastResponse: PastResultsResponse?)
    fun onResultDataResponseFailure(errorMessage: String?)
}
