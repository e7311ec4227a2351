/*
 * Loads cheer cards for one bib number, page by page, from a POST search endpoint, using page
 * numbers as keys. loadInitial fetches page 1 and reports progress and failures through
 * networkState. loadAfter fetches the page given as its key and works out the next key from the
 * total page count in the response. loadBefore does nothing, so the list only grows forward.
 */
package com.tcs.marathonproduct.cheercards.searchcheercards

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.tcs.marathonproduct.cheercards.beans.CheerCardsMainResponse
import com.tcs.marathonproduct.cheercards.beans.DataCheerCards
import com.tcs.marathonproduct.cheercards.beans.SearchCheerCardRequestBody
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class SearchCheerCardsItemDataSource(private val mBibNo: String) : PageKeyedDataSource<Int, DataCheerCards>() {
    /**
     * Goes to LOADING before the first request, then to LOADED or FAILED. loadAfter posts only
     * failures here.
     */
    val networkState = MutableLiveData<NetworkState>()


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DataCheerCards>) {
        // A Retrofit service is built for each call from the cheer-cards base URL.
        val cheerCardsService = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS).create(RestApi::class.java)
        cheerCardsService.searchCheerCards(SearchCheerCardRequestBody(marathonName = GlobalCodes.MARATHON_NAME, pageNumber = params.key, chipcode = mBibNo)).enqueue(object : Callback<CheerCardsMainResponse?> {
            override fun onFailure(call: Call<CheerCardsMainResponse?>, t: Throwable) {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
            }

            override fun onResponse(call: Call<CheerCardsMainResponse?>, response: Response<CheerCardsMainResponse?>) {
                if (response.body() != null) {
                    val totalPage = response.body()?.totalPage
                    // There is no next key when totalPage is missing or this page is at or past
                    // it. For example, key 3 with totalPage 3 gives null and paging stops, while
                    // key 2 gives 3.
                    val key = if (totalPage == null || params.key >= totalPage) {
                        null
                    } else {
                        params.key + 1

                    }
                    params.key?.toString()
                    response.body()?.data?.let { callback.onResult(it, key) }
                }
            }
        })
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>,
                                         callback: PageKeyedDataSource.LoadCallback<Int, DataCheerCards>) {

    }

    override fun loadInitial(
            params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DataCheerCards>) {
        networkState.postValue(NetworkState.LOADING)
        val cheerCardsService = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS).create(RestApi::class.java)
        cheerCardsService.searchCheerCards(SearchCheerCardRequestBody(marathonName = GlobalCodes.MARATHON_NAME, pageNumber = FIRST_PAGE, chipcode = mBibNo)).enqueue(object : Callback<CheerCardsMainResponse?> {
            override fun onFailure(call: Call<CheerCardsMainResponse?>, t: Throwable) {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
            }

            override fun onResponse(call: Call<CheerCardsMainResponse?>, response: Response<CheerCardsMainResponse?>) {
                // There are three outcomes. A non-empty list is delivered with no previous key and
                // next key 2, and LOADED is posted. An empty list posts FAILED with a no-cards
                // message. A missing body or data list posts FAILED with the HTTP response
                // message.
                if (null != response.body()?.data) {
                    val items = response.body()?.data
                    if (items != null && items.isNotEmpty()) {
                        callback.onResult(items, null, FIRST_PAGE + 1)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, "No cards available for this runner"))
                    }
                } else {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }
            }
        })
    }

    companion object {
        /**
         * Pages are numbered from 1, so the first loadAfter call receives key 2.
         */
        private val FIRST_PAGE = 1
    }

    /**
     * Retrofit interface for the search call. The request body carries the marathon name, the page
     * number and the bib number as chipcode.
     */
    interface RestApi {
        @POST("/fetch/search")
        fun searchCheerCards(@Body searchCheerCardRequestBody : SearchCheerCardRequestBody): Call<CheerCardsMainResponse>
    }

}
