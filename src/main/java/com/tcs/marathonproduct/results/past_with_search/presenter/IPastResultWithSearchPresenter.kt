/*
 * Defines the presenter contract for past results with search: the get methods pass a request to a
 * model, whose answer comes back through the matching success or failure callbacks. Those
 * callbacks turn null or empty data into a no-data message and forward everything to the view.
 */
package com.tcs.marathonproduct.results.past_with_search.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.results.past_with_search.beans.CategoryResponse
import com.tcs.marathonproduct.results.past_with_search.beans.PastWithSearchResponse
import com.tcs.marathonproduct.results.past_with_search.beans.VentureResult
import com.tcs.marathonproduct.results.past_with_search.view.IPastResultWithSearchView

interface IPastResultWithSearchPresenter : IBasePresenter {

    /**
     * The implementation keeps the view only as a weak reference, so callbacks arriving after the
     * view is gone are dropped.
     */
    fun setView(view: IPastResultWithSearchView)

    fun onResultDataResponseSuccess(pastResultsResponse: PastWithSearchResponse?)

    fun onResultDataResponseFailure(errorMessage: String?)

    fun onPastResultCategoryDataResponseSuccess(categoryResponse: CategoryResponse?)

    /**
     * A null or empty list is reported to the view as a search failure, but only when an activity
     * context is available.
     */
    fun onSearchResultDataResponseSuccess(pastResultSearchResponse: ArrayList<VentureResult>?)

    fun onSearchResultDataResponseFailure(message: String?)

    fun getPastResults(eventID: String?, year: Int?)

    fun getSearchResults(firstName:String?,lastName: String?,year: Int?)

    fun getCategoryList(year : Int?)
}
