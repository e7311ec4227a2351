/*
 * Loads the Instagram feed for a marathon: when the device is online it makes a Retrofit call, and
 * when offline it falls back to a JSON copy stored in shared preferences. Each network body that
 * is not null is written with Gson under the "INSTAGRAM_DATA" key before it goes to the presenter,
 * so the cache holds the last response received. Results and errors go back through the
 * presenter's success and failure callbacks, not through return values. Network results arrive
 * later through enqueue.
 */
package com.tcs.marathonproduct.social.instagram.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.social.instagram.beans.InstagramResponse
import com.tcs.marathonproduct.social.instagram.presenter.ISocialInstagramPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Class SocialInstagramModel is a model class for instagram data fetch operations.
 */
class SocialInstagramModel(presenter: ISocialInstagramPresenter) : ISocialInstagramModel {

    /**
     * This is read once at construction from the presenter's activity, and only the application
     * context is kept, not the activity. If the presenter has no activity yet, this stays null and
     * null is what the preference, connectivity and string lookups below receive.
     */
    private val mContext: Context? = presenter.getActivityContext()?.applicationContext

    override fun onDestroy(changingConfiguration: Boolean) {}

    override fun getAppContext(): Context? {
        return mContext?.applicationContext
    }

    /**
     * API Service interface for fetching the social instagram feeds
     */
    interface InstagramService {
        /**
         * Retrofit resolves this path against the social base URL and appends marathonName to the
         * fixed type query, for example getFeeds?type=instagram&marathonName=Mumbai. Retrofit
         * leaves out a query parameter whose value is null.
         */
        @GET("getFeeds?type=instagram")
        fun getInstagramFeeds(@Query("marathonName") name: String?): Call<InstagramResponse>
    }


    /**
     * Method to cache the social instagram data.
     *
     * @param reponse [InstagramResponse] response class object
     */
    private fun cacheData(reponse: InstagramResponse) {
        // Any serialisation or save error is caught here, so a caching problem cannot stop the
        // success callback that onResponse makes right after this call.
        try {
            val json = Gson().toJson(reponse)
            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "INSTAGRAM_DATA", json)
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Rebuilds the response from the cached JSON and reports it as a success. The presenter then
     * decides whether the feed list is usable. Only JsonSyntaxException is caught here.
     */
    private fun fetchDataFromCache(mPresenter: ISocialInstagramPresenter?, strInstaData: String?) {
        // If the cached JSON is malformed, the presenter gets the no-data failure callback.
        try {
            val gson = Gson()
            val response: InstagramResponse
            response = gson.fromJson(strInstaData, InstagramResponse::class.java)
            mPresenter?.onInstagramResponseSuccess(response)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onInstagramResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Method to fetch data from network connection
     *
     * @param marathonNm string holds the marathon name
     * @param mPresenter [ISocialInstagramPresenter] object
     */
    private fun fetchDataFromNetwork(marathonNm: String?, mPresenter: ISocialInstagramPresenter?) {
        // A new service proxy is built on every fetch. On Android, Retrofit runs enqueue callbacks
        // on the main thread, so the presenter can update the view directly from them.
        val apiService = ApiClient.getClient(GlobalCodes.BASE_URL_SOCIAL).create(InstagramService::class.java)
        val call = apiService.getInstagramFeeds(marathonNm)
        call.enqueue(object : Callback<InstagramResponse?> {
            override fun onResponse(call: Call<InstagramResponse?>, response: Response<InstagramResponse?>) {
                // isSuccessful means an HTTP status in the 200 range.
                if (response.isSuccessful) {
                    val main = response.body()
                    // A successful response with an empty body is reported as a failure.
                    if (main != null) {
                        if (main.feeds != null && main.feeds!!.size > 0) {
                            main.feeds!!.size.toString()
                        }
                        // The cache is overwritten before the success callback, even when feeds is
                        // null or empty. The presenter then shows the no-data error for such a
                        // response, and an offline fetch later replays the same response.
                        cacheData(main)
                        mPresenter?.onInstagramResponseSuccess(main)
                    } else {
                        mPresenter?.onInstagramResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }
                } else {
                    // The HTTP status message is passed on, or the default text when it is empty.
                    mPresenter?.onInstagramResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }

            // For transport errors such as timeouts, the message in the throwable is dropped and
            // the generic no-data text is sent instead.
            override fun onFailure(call: Call<InstagramResponse?>, t: Throwable) {
                mPresenter?.onInstagramResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })
    }

    /**
     * Connectivity is checked only once, before the call. When online, the cache is never read,
     * even if the request then fails. When offline, a cached string is replayed; with no cache,
     * the failure callback runs only if a presenter was given.
     */
    override fun fetchInstagramData(marathonName: String?, socialInstagramPresenter: ISocialInstagramPresenter?) {
        if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchDataFromNetwork(marathonName, socialInstagramPresenter)
        } else {
            val alertModel = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "INSTAGRAM_DATA")
            if (alertModel != null) {
                fetchDataFromCache(socialInstagramPresenter, alertModel)
            } else if (socialInstagramPresenter != null) {
                socialInstagramPresenter.onInstagramResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        }
    }
}
