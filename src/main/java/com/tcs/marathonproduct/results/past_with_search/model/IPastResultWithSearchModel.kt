/*
 * Declares three Unit-returning fetches, for categories, event results and name search, each
 * filtered by an optional year.
 */
package com.tcs.marathonproduct.results.past_with_search.model

import com.tcs.marathonproduct.common.IBaseModel

interface IPastResultWithSearchModel : IBaseModel {
    fun getCategoryList(year: Int?)
    fun getPastResults(eventID: String?, year: Int?)
    fun getSearchPastResults(firstName: String?, lastName: String?, year: Int?)
}
