/*
 * Loads cheer cards page by page from a POST endpoint for the configured marathon and hands each
 * page to the Paging library. loadInitial requests page 1 and gives back page 2 as the next key;
 * loadAfter then requests each key in turn until totalPage is reached. loadInitial posts LOADING
 * and then LOADED or FAILED to networkState, while loadAfter posts only FAILED.
 */
package com.tcs.marathonproduct.cheercards.viewall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.tcs.marathonproduct.cheercards.beans.CheerCardResponse
import com.tcs.marathonproduct.cheercards.beans.CheerCardsMainResponse
import com.tcs.marathonproduct.cheercards.beans.DataCheerCards
import com.tcs.marathonproduct.cheercards.searchcheercards.NetworkState
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class CheerCardsItemDataSource : PageKeyedDataSource<Int, DataCheerCards>() {

    /**
     * Observed by the view model through the factory's netState; every update uses postValue
     * because Retrofit callbacks may run off the main thread.
     */
    val networkState = MutableLiveData<NetworkState>()

    companion object {
        private val FIRST_PAGE = 1
    }
    /**
     * Passing a null previous key below tells Paging that nothing comes before page 1.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DataCheerCards>) {
        networkState.postValue(NetworkState.LOADING)

        // A Retrofit service is built on every load; the request body carries only the marathon
        // name and the page number.
        val apiService = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS).create(RestApi::class.java)
        apiService.fetchAllCheerCards(CheerCardResponse(GlobalCodes.MARATHON_NAME, FIRST_PAGE))
                .enqueue(object : Callback<CheerCardsMainResponse?> {
                    override fun onResponse(call: Call<CheerCardsMainResponse?>, response: Response<CheerCardsMainResponse?>) {
                        // A missing body or missing data list is reported as FAILED, with the HTTP
                        // status message.
                        if (response.body()?.data != null) {
                            // An empty first page posts FAILED with a fixed message and does not
                            // call the callback, so no list is produced.
                            if (!response.body()?.data?.isEmpty()!!) {
                                // The next key is 2, which loadAfter receives as params.key.
                                callback.onResult(response.body()?.data!!, null, FIRST_PAGE + 1)
                                networkState.postValue(NetworkState.LOADED)
                            } else {
                                networkState.postValue(
                                        NetworkState(NetworkState.Status.FAILED, "No cards available for runners"))
                            }
                        } else {
                            networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                        }
                    }

                    override fun onFailure(call: Call<CheerCardsMainResponse?>, t: Throwable) {
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                    }
                })
    }

    /**
     * Left empty because loadInitial gives a null previous key, so Paging never asks for earlier
     * pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DataCheerCards>) {
    }

    /**
     * params.key is the next key returned by the previous load, starting at 2.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DataCheerCards>) {
        val apiService = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS).create(RestApi::class.java)
        apiService.fetchAllCheerCards(
                CheerCardResponse(GlobalCodes.MARATHON_NAME, params.key))
                .enqueue(object : Callback<CheerCardsMainResponse?> {
                    override fun onResponse(call: Call<CheerCardsMainResponse?>, response: Response<CheerCardsMainResponse?>) {
                        if (response.body() != null) {
                            params.key.toString()
                            // Paging ends once the requested page reaches totalPage, or when
                            // totalPage is missing. With totalPage 3, pages 1, 2 and 3 load, then
                            // the key becomes null.
                            val totalPage = response.body()?.totalPage
                            val key = if (totalPage == null || params.key >= totalPage) null else params.key + 1
                            // If data is null, the callback is not called for this key and no
                            // further pages are requested.
                            response.body()?.data?.let { callback.onResult(it, key) }

                        } else {
                            networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                        }
                    }

                    override fun onFailure(call: Call<CheerCardsMainResponse?>, t: Throwable) {
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                    }
                })

    }

    /**
     * The endpoint takes the page in the JSON body rather than in the URL, so the server chooses
     * the page size.
     */
    interface RestApi {
        @POST("/fetch/getAll")
        fun fetchAllCheerCards(@Body pageNo: CheerCardResponse?): Call<CheerCardsMainResponse?>
    }
}
