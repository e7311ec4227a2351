/*
 * Callback contract for current results with two success/failure pairs: one delivers a list of
 * results, the other a nullable search object.
 */
package com.tcs.marathonproduct.results.current.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultMain
import com.tcs.marathonproduct.results.current.beans.Result

interface ICurrentResultsView : IBaseView {
    fun onCurrentResultsResponseSuccess(currentResults: List<Result>)
    fun onCurrentResultsResponseFailure(errorMessage: String?)
    /**
     * mainData is nullable even on success, so implementers must handle a success call without
     * data.
     */
    fun getCurrentResultSuccess(mainData: CurrentSearchResultMain?)
    fun getCurrentResultError(errorMessage: String?)

}
