/*
 * Network side of the poll feature: getData loads a poll and postData submits answers. Each first
 * checks connectivity, and when offline reports a no-connection message instead of calling out.
 * Both requests go through a Retrofit PollService built per call on GlobalCodes.BASE_URL_COMMON
 * and share one callback, so results reach the presenter asynchronously. Error texts come from the
 * activity context captured at construction.
 */
package com.tcs.marathonproduct.poll.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.poll.beans.PollCheck
import com.tcs.marathonproduct.poll.beans.PollRequestBody
import com.tcs.marathonproduct.poll.beans.PollResponse
import com.tcs.marathonproduct.poll.beans.Result
import com.tcs.marathonproduct.poll.presenter.IPollPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal class PollModel(presenter: IPollPresenter): IPollModel {
    /**
     * The presenter must already yield an activity context, or construction fails with a
     * NullPointerException.
     */
    private val mContext: Context = presenter.getActivityContext()!!
    private val className = PollModel::class.java.name

    override fun getData(param: String?, pollPresenter: IPollPresenter?, selectedLanguage: String?) {
        try {
            val networkStatus = LibraryNetworkUtils.isOnline(mContext)
            if (networkStatus) {
                fetchDataFromNetwork(param, pollPresenter, selectedLanguage)
            } else {
                pollPresenter?.responseError(mContext.resources.getString(R.string.error_no_internet_connectivity))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun postData(param: String?, marathonName: String?, pollPresenter: IPollPresenter?,
                          results: List<Result>?) {
        try {
            val networkStatus = LibraryNetworkUtils.isOnline(mContext)
            if (networkStatus) {
                postToNetwork(param, marathonName, pollPresenter, results)
            } else {
                pollPresenter?.responseError(mContext.resources.getString(R.string.error_no_internet_connectivity))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun fetchDataFromNetwork(uuid: String?, pollPresenter: IPollPresenter?, selectedLanguage: String?) {
        val pollService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(PollService::class.java)
        // A null language falls back to GlobalCodes.PRIMARY_LANGUAGE and a null uuid becomes an
        // empty string; the marathon name is always GlobalCodes.MARATHON_NAME.
        pollService.getPollData(PollCheck(GlobalCodes.MARATHON_NAME, selectedLanguage ?: GlobalCodes.PRIMARY_LANGUAGE, uuid ?: ""))
            .enqueue(pollCallback(pollPresenter))
    }

    private fun postToNetwork(uuid: String?, marathonName: String?, pollPresenter: IPollPresenter?,
                              results: List<Result>?) {
        val pollService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(PollService::class.java)
        // Unlike the fetch, uuid, marathonName and results are passed on unchanged.
        pollService.postPollData(PollRequestBody(uuid, marathonName, results)).enqueue(pollCallback(pollPresenter))
    }

    /**
     * Both calls answer with the poll and its current percentages; a status code other than "0"
     * reports the server's message.
     */
    private fun pollCallback(pollPresenter: IPollPresenter?) = object : Callback<PollResponse> {
        override fun onResponse(call: Call<PollResponse>, response: Response<PollResponse>) {
            val pollResponse = response.body()
            // Needs an HTTP 2xx and a status.code of exactly "0"; a 200 reply carrying code "1"
            // takes the error branch.
            if (response.isSuccessful && pollResponse?.status?.code == "0") {
                pollPresenter?.responseSuccess(pollResponse)
            } else {
                // Without a body, status or message, as for a 500 whose body Retrofit leaves null,
                // the no-data text is shown.
                pollPresenter?.responseError(pollResponse?.status?.message
                    ?: mContext.resources.getString(R.string.error_no_data_available))
            }
        }

        override fun onFailure(call: Call<PollResponse>, t: Throwable) {
            // The Throwable's detail is dropped; timeouts and unreachable hosts show the generic
            // no-data text.
            pollPresenter?.responseError(mContext.resources.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Paths resolve against the base URL given to ApiClient.
     */
    internal interface PollService {
        @POST("getJson")
        fun getPollData(@Body pollCheck: PollCheck?): Call<PollResponse>


        @POST("storeJson")
        fun postPollData(@Body pollRequestBody: PollRequestBody?): Call<PollResponse>
    }
}
