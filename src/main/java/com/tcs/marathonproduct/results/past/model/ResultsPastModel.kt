/*
 * Loads past marathon results for one language, either from a JSON copy kept in shared preferences
 * or from a POST request, and reports the outcome to the presenter through its success and failure
 * callbacks. getPastResults picks the source from a stored version check and connectivity. A
 * successful, non-empty network response is cached under a language-specific key, and its version
 * is recorded through setOldVersion before the response is delivered. Once onDestroy clears the
 * presenter, any later callbacks do nothing.
 */
package com.tcs.marathonproduct.results.past.model

import android.content.Context

import com.google.gson.Gson
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.results.past.beans.PastResultsParamsBody
import com.tcs.marathonproduct.results.past.beans.PastResultsResponse
import com.tcs.marathonproduct.results.past.presenter.IResultsPastPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class ResultsPastModel(private var mPresenter: IResultsPastPresenter?) : IResultsPastModel {
    /**
     * Read once at construction as the application context, so it stays usable after mPresenter
     * is cleared in onDestroy without holding on to the activity.
     */
    private val mContext: Context? = mPresenter?.getActivityContext()?.applicationContext



    /**
     * Serialises the whole response back to JSON under the same key that getPastResults reads; if
     * insertUnderscore returns null, neither the data nor its version is stored.
     */
    private fun cachePastResults(pastResultsResponse: PastResultsResponse?,selectedLanguage: String?) {
        val tempGson = Gson()
        val pastResultsResponseArrayString = tempGson.toJson(pastResultsResponse)
        val key = LibraryUtils.insertUnderscore("past_result",selectedLanguage)
        key?.let {
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext, it, pastResultsResponseArrayString
            )
            // Uses the same key as the saved data, so the version check in getPastResults looks at
            // the entry just written.
            LibraryUtils.setOldVersion(mContext,LibraryUtils.insertUnderscore("past_result",selectedLanguage))
        }
    }

    /**
     * Delegates to the presenter, so it returns null once onDestroy has cleared it.
     */
    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    /**
     * When the stored version is current, the cache is tried first, then the network, then a
     * no-internet error. When it is not current, the network comes first, then the stale cache,
     * then the same error. For example, offline with an outdated cache still shows the cached
     * results.
     */
    override fun getPastResults(marathonName: String,dataType:String?,selectedLanguage: String?) {
        //Check for cached data , version , network connectivity
        val key = LibraryUtils.insertUnderscore("past_result",selectedLanguage)
        // Null when the key cannot be built or nothing was saved, which forces the network or
        // error branch below.
        val pastResultsArrayString: String? = key?.let {
            LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext, it
            )
        }

        //Local database(shared preferences) has the latest version
        if (LibraryUtils.isLatestVersion(mContext, LibraryUtils.insertUnderscore("past_result",selectedLanguage))) {
            if (pastResultsArrayString != null) {
                fetchPastResultsFromCache(pastResultsArrayString)
            } else if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchPastResultsFromNetwork(marathonName,dataType,selectedLanguage)
            } else {
                // Reached only when there is neither cached data nor a connection.
                mPresenter?.onResultDataResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
            }
        } else {
            //Local database(shared preferences) has older version -> Check for network connectivity
            if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchPastResultsFromNetwork(marathonName,dataType,selectedLanguage)
            } else {
                if (pastResultsArrayString != null) {
                    fetchPastResultsFromCache(pastResultsArrayString)
                } else {
                    mPresenter?.onResultDataResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }
        }
    }

    /**
     * Parses the saved JSON and hands it to the presenter synchronously, unlike the asynchronous
     * network path.
     */
    private fun fetchPastResultsFromCache(pastResultsArrayString: String) {
        val pastResultsResponse =
            Gson().fromJson(pastResultsArrayString, PastResultsResponse::class.java)
        mPresenter?.onResultDataResponseSuccess(pastResultsResponse)
    }

    /**
     * Sends language, marathon name and data type in the POST body to the common tracking base
     * URL; the result arrives later through the callback.
     */
    private fun fetchPastResultsFromNetwork(marathonName: String,dataType:String?,selectedLanguage: String?) {

        val apiClient = ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_COMMON)
        val apiServices = apiClient.create(PastResultsServices::class.java)
        val body= PastResultsParamsBody(selectedLanguage,marathonName,dataType)
        apiServices.getPastResults(body).enqueue(object : Callback<PastResultsResponse> {
            override fun onFailure(call: Call<PastResultsResponse>, t: Throwable) {
                // Transport-level failures are reported as no data available, not as a
                // connectivity error.
                mPresenter?.onResultDataResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }

            override fun onResponse(
                call: Call<PastResultsResponse>,
                response: Response<PastResultsResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Only a non-empty array is cached and delivered; a missing or empty list
                        // counts as no data and leaves the previous cache untouched.
                        if (response.body()?.past_results_array != null && !response.body()?.past_results_array!!.isEmpty()) {
                            val pastResultsResponse = response.body()
                            cachePastResults(pastResultsResponse,selectedLanguage)
                            mPresenter?.onResultDataResponseSuccess(pastResultsResponse)
                        } else {
                            mPresenter?.onResultDataResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    } else {
                        // Non-2xx statuses pass the HTTP status message through reasonOrNoData,
                        // the same as the catch block below.
                        mPresenter?.onResultDataResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                } catch (error: Exception) {
                    error.message
                    // Failures while handling the body or caching are reported with the HTTP
                    // status message, or the default text when it is empty.
                    mPresenter?.onResultDataResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }
        })
    }


    /**
     * The presenter is kept across configuration changes; otherwise dropping it turns pending
     * network callbacks into no-ops.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration) {
            mPresenter = null
        }
    }

    /**
     * Retrofit service whose relative path is resolved against the base URL given to ApiClient.
     */
    interface PastResultsServices {
        @POST(value = "PreviousResults")
        fun getPastResults(@Body pastResultsParamsBody: PastResultsParamsBody): Call<PastResultsResponse>
    }
}
