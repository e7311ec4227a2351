/*
 * Fetches past race categories, per-event results and name-search results from one remote service,
 * and reports each outcome to the presenter asynchronously. Each public method checks connectivity
 * first and then hands off to a private fetch. That fetch builds a Retrofit service for
 * BASE_URL_PAST_RESULT_WITH_SEARCH, posts a request body and enqueues the call. The presenter and
 * the application context are the only shared state. Category and event fetches report failure
 * through onResultDataResponseFailure, while search uses its own success and failure callbacks.
 */
package com.tcs.marathonproduct.results.past_with_search.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.results.past_with_search.beans.CategoryResponse
import com.tcs.marathonproduct.results.past_with_search.beans.PastResultSearchRequestBody
import com.tcs.marathonproduct.results.past_with_search.beans.PastResultSearchResponse
import com.tcs.marathonproduct.results.past_with_search.beans.PastWithSearchCategoryListBody
import com.tcs.marathonproduct.results.past_with_search.beans.PastWithSearchRequestBody
import com.tcs.marathonproduct.results.past_with_search.beans.PastWithSearchResponse
import com.tcs.marathonproduct.results.past_with_search.presenter.IPastResultWithSearchPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class PastResultWithSearchModel(private var presenter: IPastResultWithSearchPresenter?) :
    IPastResultWithSearchModel {
    /**
     * Read once, when the object is built. If the presenter or its activity context is null then,
     * it stays null, and every message lookup through context?.resources yields null.
     */
    private val context: Context? = presenter?.getActivityContext()?.applicationContext

    override fun getAppContext(): Context? {
        return presenter?.getAppContext()
    }

    /**
     * Keeps the presenter across a configuration change, so that requests still in flight can
     * reach it. Otherwise it drops the reference, and later callbacks do nothing because every
     * call goes through presenter?.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration) {
            presenter = null
        }
    }

    /**
     * When offline, no request is made and the presenter gets the no-internet string, not the
     * no-data one used for server outcomes.
     */
    override fun getCategoryList(year: Int?) {
        if (LibraryNetworkUtils.isOnline(context))
            fetchCategoryListFromNetwork(year)
        else
            presenter?.onResultDataResponseFailure(context?.resources?.getString(R.string.error_no_internet_connectivity))
    }

    override fun getPastResults(eventID: String?, year: Int?) {
        if (LibraryNetworkUtils.isOnline(context))
            fetchPastResultsFromNetwork(eventID, year)
        else
            presenter?.onResultDataResponseFailure(context?.resources?.getString(R.string.error_no_internet_connectivity))
    }

    /**
     * Unlike the two methods above, an offline failure here goes to the search-specific failure
     * callback.
     */
    override fun getSearchPastResults(firstName: String?, lastName: String?, year: Int?) {
        if (LibraryNetworkUtils.isOnline(context))
            fetchPastResultsSearchResultFromNetwork(firstName, lastName, year)
        else
            presenter?.onSearchResultDataResponseFailure(context?.resources?.getString(R.string.error_no_internet_connectivity))
    }

    /**
     * Creates the service proxy again on every fetch. If create gives null, nothing is enqueued
     * and the presenter never hears back.
     */
    private fun fetchCategoryListFromNetwork(year: Int?) {
        val pastResultsServices =
            ApiClient.getClient(GlobalCodes.BASE_URL_PAST_RESULT_WITH_SEARCH).create(
                PastResultsServices::class.java
            )
        val requestBody = PastWithSearchCategoryListBody(year)
        val categoryListCall = pastResultsServices?.getCategoryList(requestBody)
        categoryListCall?.enqueue(object : Callback<CategoryResponse> {
            override fun onResponse(
                call: Call<CategoryResponse>,
                response: Response<CategoryResponse>
            ) {
                // The try also covers the presenter's success handler, so an exception thrown
                // there is reported as no data available.
                try {
                    // Needs an HTTP 2xx status and a non-empty data list. For example, a 200 with
                    // an empty list, or a 404, both end up as the no-data failure.
                    if (response.isSuccessful && response.body()?.data != null && response.body()?.data!!.isNotEmpty()) {
                        presenter?.onPastResultCategoryDataResponseSuccess(response.body())
                    } else {
                        presenter?.onResultDataResponseFailure(
                            context?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.message
                    presenter?.onResultDataResponseFailure(context?.resources?.getString(R.string.error_no_data_available))
                }
            }

            // Retrofit calls this for transport or conversion errors. These show the same no-data
            // message as an empty reply, not the no-internet one.
            override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                presenter?.onResultDataResponseFailure(
                    context?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }
        })
    }

    /**
     * Same flow as the category fetch, but the body carries the event ID and year. A success
     * passes the whole response body on.
     */
    private fun fetchPastResultsFromNetwork(eventID: String?, year: Int?) {
        val pastResultsServices =
            ApiClient.getClient(GlobalCodes.BASE_URL_PAST_RESULT_WITH_SEARCH).create(
                PastResultsServices::class.java
            )
        val requestBody = PastWithSearchRequestBody(eventID, year)
        val pastResultsCall = pastResultsServices?.getPastResults(requestBody)
        // The callback captures presenter by reference, so a presenter cleared by onDestroy before
        // the reply arrives gets nothing.
        pastResultsCall?.enqueue(object : Callback<PastWithSearchResponse> {
            override fun onResponse(
                call: Call<PastWithSearchResponse>,
                response: Response<PastWithSearchResponse>
            ) {
                try {
                    // Same success rule as the category list: a 2xx status plus a non-null,
                    // non-empty data list.
                    if (response.isSuccessful && response.body()?.data != null && response.body()?.data!!.isNotEmpty()) {
                        presenter?.onResultDataResponseSuccess(response.body())
                    } else {
                        presenter?.onResultDataResponseFailure(
                            context?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.message
                    presenter?.onResultDataResponseFailure(context?.resources?.getString(R.string.error_no_data_available))
                }
            }

            override fun onFailure(call: Call<PastWithSearchResponse>, t: Throwable) {
                presenter?.onResultDataResponseFailure(
                    context?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }
        })
    }

    private fun fetchPastResultsSearchResultFromNetwork(
        firstName: String?,
        lastName: String?,
        year: Int?
    ) {
        val pastResultsServices =
            ApiClient.getClient(GlobalCodes.BASE_URL_PAST_RESULT_WITH_SEARCH).create(
                PastResultsServices::class.java
            )
        // Names and year are sent as given. Nulls are not checked here and are left to the request
        // body's serialization.
        val requestBody = PastResultSearchRequestBody(firstName, lastName, year)
        val pastResultsSearchCall = pastResultsServices?.getSearchResult(requestBody)
        pastResultsSearchCall?.enqueue(object : Callback<PastResultSearchResponse> {
            override fun onResponse(
                call: Call<PastResultSearchResponse>,
                response: Response<PastResultSearchResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Success depends on the nested data.ventureResult list, not on data
                        // itself. Only that list goes to the presenter, so a body whose
                        // ventureResult is empty or missing is treated as no data.
                        if (response.body()?.data != null && response.body()?.data?.ventureResult != null && response.body()?.data?.ventureResult!!.isNotEmpty()) {
                            presenter?.onSearchResultDataResponseSuccess(response.body()?.data?.ventureResult)
                        } else {
                            presenter?.onSearchResultDataResponseFailure(
                                context?.resources?.getString(
                                    R.string.error_no_data_available
                                )
                            )
                        }
                    } else {
                        // An unsuccessful search response is reported as no data available
                        presenter?.onSearchResultDataResponseFailure(
                            context?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions, including any thrown from onSearchResultDataResponseSuccess,
                    // become the search no-data failure.
                    e.message
                    presenter?.onSearchResultDataResponseFailure(context?.resources?.getString(R.string.error_no_data_available))
                }
            }

            // Network failures here also show no-data, like the non-successful response branch
            // above.
            override fun onFailure(call: Call<PastResultSearchResponse>, t: Throwable) {
                presenter?.onSearchResultDataResponseFailure(
                    context?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }
        })
    }

    /**
     * Retrofit endpoint definitions. Each one POSTs its serialized body to a path resolved against
     * the base URL passed to ApiClient.getClient and returns a Call that the fetches enqueue.
     */
    interface PastResultsServices {

        /**
         * The body carries only the year.
         */
        @POST("getcategories")
        fun getCategoryList(@Body pastResultsParamsBody: PastWithSearchCategoryListBody): Call<CategoryResponse>

        /**
         * The body carries the event ID and year, and the response's data list is what the
         * non-empty check looks at.
         */
        @POST("lidingoloppet")
        fun getPastResults(@Body pastResultsParamsBody: PastWithSearchRequestBody): Call<PastWithSearchResponse>

        /**
         * The response nests its result list under data.ventureResult.
         */
        @POST("search")
        fun getSearchResult(@Body pastResultsParamsBody: PastResultSearchRequestBody): Call<PastResultSearchResponse>

    }
}
