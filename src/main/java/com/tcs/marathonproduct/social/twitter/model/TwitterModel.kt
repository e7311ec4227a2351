/*
 * Loads a marathon's Twitter feed for one language and reports the result to the presenter.
 * getData uses the network when online and otherwise reads a JSON copy from SharedPreferences. A
 * successful network call hands the list to the presenter and then stores it with cacheData. Both
 * paths build the same key from "TWITTER_DATA" and the language, so an offline read finds data
 * only if that language was fetched online before.
 */
package com.tcs.marathonproduct.social.twitter.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse
import com.tcs.marathonproduct.social.twitter.presenter.ITwitterPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class TwitterModel(presenter: ITwitterPresenter) :
    ITwitterModel {

    private val mPresenter: ITwitterPresenter? = presenter
    /**
     * Read once at construction, so the presenter must already reach its view when it creates this
     * model; the asynchronous callbacks then use only the application context.
     */
    private val mContext: Context? = presenter.getActivityContext()?.applicationContext

    private fun cacheData(response: ArrayList<TwitterResponse>?, selectedLanguage: String?) {
        try {
            val jsonData = Gson().toJson(response)
            // Cached feeds are stored per language
            val key = LibraryUtils.insertUnderscore("TWITTER_DATA", selectedLanguage)
            // When no key is produced, nothing is saved.
            if (key != null) {
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, key, jsonData)
            }
        } catch (e: Exception) {
            // Failures are swallowed, so a failed write never reaches the presenter.
            e.message
        }
    }

    /**
     * Parses cached JSON back into the list. If the JSON is malformed, the exception is caught and
     * the presenter gets the no-data error.
     */
    private fun fetchDataFromCache(strTwitterData: String?) {
        try {
            // The TypeToken keeps the element type, so Gson builds TwitterResponse objects and not
            // generic maps; a stored "null" (from a null body) comes back as null.
            val twitterResponse = Gson().fromJson<ArrayList<TwitterResponse>>(
                strTwitterData, object : TypeToken<ArrayList<TwitterResponse>>() {}.type
            )
            // A null or empty list here becomes the no-data error in the presenter.
            mPresenter?.responseSuccess(twitterResponse)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
        }
    }

    private fun fetchDataFromNetwork(marathonName: String?, selectedLanguage: String?) {
        // A new client and service are created for every fetch against the social base URL.
        val apiInterface = ApiClient.getClient(GlobalCodes.BASE_URL_SOCIAL).create(TwitterService::class.java)
        val call = apiInterface.getTwitterFeeds(marathonName, selectedLanguage)
        call.enqueue(object : Callback<ArrayList<TwitterResponse>?> {
            // Transport failures report no-data and do not fall back to the cache.
            override fun onFailure(call: Call<ArrayList<TwitterResponse>?>, t: Throwable) {
                mPresenter?.responseError(mContext!!.resources.getString(R.string.error_no_data_available))
            }

            override fun onResponse(call: Call<ArrayList<TwitterResponse>?>, response: Response<ArrayList<TwitterResponse>?>) {
                if (response.isSuccessful) {
                    val twitterData = response.body()
                    // The presenter is told before the cache write, so a caching problem cannot
                    // delay or block the display.
                    mPresenter?.responseSuccess(twitterData)
                    cacheData(twitterData, selectedLanguage)
                } else {
                    // Non-successful responses pass the HTTP status message, or the default text
                    // when it is empty.
                    mPresenter?.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }
        })
    }

    override fun getData(marathonName: String?, selectedLanguage: String?) {
        if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchDataFromNetwork(marathonName, selectedLanguage)
        } else {
            val key = LibraryUtils.insertUnderscore("TWITTER_DATA", selectedLanguage)
            var strTwitterData: String? = null
            if (key != null) {
                strTwitterData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, key)
            }
            // A cache miss is reported as missing connectivity rather than missing data.
            if (strTwitterData != null) {
                fetchDataFromCache(strTwitterData)
            } else {
                mPresenter?.responseError(
                    mContext!!.resources.getString(R.string.error_no_internet_connectivity))
            }
        }
    }

    interface TwitterService {
        @GET("getFeeds?type=twitter")
        fun getTwitterFeeds(@Query("marathonName") name: String?,
                            @Query("lang") lang: String?
        ): Call<ArrayList<TwitterResponse>?>
    }
}
