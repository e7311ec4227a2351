package com.tcs.marathonproduct.results.past_with_search.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.results.past_with_search.beans.Data
import com.tcs.marathonproduct.results.past_with_search.beans.VentureResult

interface IPastResultWithSearchView : IBaseView {
    /**
     *  This method is called when success response coming for past results
     */
    fun onResultDataResponseSuccess(pastResultsData: ArrayList<Data>)

    /**
     *  This method is to show error message
     */
    fun onResultDataResponseFailure(errorMessage: String?)

    /**
     * Both lists come from the same category entries, but either one can be shorter when an entry
     * lacks that name, so an index may not pair the two.
     */
    fun onPastResultCategoryDataResponseSuccess(eventList : ArrayList<String>, eventListShortName : ArrayList<String>)

    fun onSearchResultDataResponseSuccess(pastResultSearchResponse : ArrayList<VentureResult>)

    fun onSearchResultDataResponseFailure(message: String?)
}
