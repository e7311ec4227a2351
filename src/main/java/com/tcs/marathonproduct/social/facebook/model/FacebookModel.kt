package com.tcs.marathonproduct.social.facebook.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.social.facebook.beans.FacebookResponse
import com.tcs.marathonproduct.social.facebook.presenter.IFacebookPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *
 * cacheData : Function to cache data
 * fetchDataFromCache : Function to process  cached data retrieved from preferences, and return to presenter
 * fetchDataFromNetwork : Function to process data retrieved from network, and return to presenter
 * getData : Function invoked to get data from either from cache or network
 *
 */

class FacebookModel(presenter: IFacebookPresenter) : IFacebookModel {

    private val mPresenter: IFacebookPresenter? = presenter
    /**
     * Throws at construction if the presenter has no activity context; caching, connectivity
     * checks and error strings all need it.
     */
    private val mContext: Context = presenter.activityContext!!.applicationContext


    /**
     * Function to cache data
     */
    private fun cacheData(response: FacebookResponse?, selectedLanguage: String?) {

        // Any serialising or saving failure is swallowed, so caching never affects the result
        // already sent to the presenter.
        try {

            //Convert to string
            val strFacebookData = Gson().toJson(response)

            //Store fb data in preferences
            val prefRegisterBanner = LibraryUtils.insertUnderscore("FB_DATA", selectedLanguage)

            //Check for null
            prefRegisterBanner?.let {
                //Cache the data
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, it, strFacebookData)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Function to process  cached data retrieved from preferences, and return to presenter
     */
    private fun fetchDataFromCache(strFacebookData: String) {

        // Only JSON parse errors are caught, and then the presenter gets the no-data error.
        try {

            //Convert to object
            val response = Gson().fromJson(strFacebookData, FacebookResponse::class.java)

            //Return to presenter
            mPresenter?.responseSuccess(response)

        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.responseError(mContext.resources.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Function to process data retrieved from network, and return to presenter
     */
    private fun fetchDataFromNetwork(marathonName: String, selectedLanguage: String) {

        //Call API
        ApiClient.getClient(GlobalCodes.BASE_URL_SOCIAL).create(FacebookService :: class.java)
            .getFacebookFeeds(marathonName, selectedLanguage)
            .enqueue(object : Callback<FacebookResponse> {
                override fun onResponse(call: Call<FacebookResponse>, response: Response<FacebookResponse>) {
                    // The presenter is notified before caching, so a caching failure cannot hold
                    // back the result. A null body is passed on and cached as JSON null.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        mPresenter?.responseSuccess(responseBody)

                        //Cache the data
                        cacheData(responseBody, selectedLanguage)
                    } else {
                        // Non-2xx replies report the HTTP status message, or the default text when
                        // it is empty, and leave the previous cache untouched.
                        mPresenter?.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }

                // Transport failures give a generic message; the cache is not used as a fallback
                // here.
                override fun onFailure(call: Call<FacebookResponse>, t: Throwable) {
                    mPresenter?.responseError(mContext.resources.getString(R.string.error_no_data_available))
                }
            })
    }

    /**
     * Function invoked to get data from either from cache or network
     */
    override fun getData(marathonName: String?, selectedLanguage: String?) {

        // When online the network is always used and the cache is only written, never read.
        if (LibraryNetworkUtils.isOnline(mContext)) { //If online

            //Call API
            if (marathonName != null && selectedLanguage != null) {
                // With a null name or language no request is made and the presenter gets no
                // callback.
                fetchDataFromNetwork(marathonName, selectedLanguage)
            }
        } else { //If offline

            //Fetch stored data in preferences
            val prefRegisterBanner = LibraryUtils.insertUnderscore("FB_DATA", selectedLanguage)
            var strRegisterBannerData : String ? = null
            prefRegisterBanner?.let {
                strRegisterBannerData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, it)
            }

            //If cached facebook data is available
            if (strRegisterBannerData != null) {

                //Fetch cached data and return to presenter
                fetchDataFromCache(strRegisterBannerData!!)
            } else { //If social data unavailable

                //Error if no cached data is available
                mPresenter?.responseError(mContext.resources.getString(R.string.error_no_internet_connectivity))
            }
        }
    }

    /**
     * Service to initiates API calls to fetch facebook data
     */
    interface FacebookService {
        /**
         * The feed type is fixed in the path; name and language are added as query parameters.
         */
        @GET("getFeeds?type=facebook")
        fun getFacebookFeeds(
            @Query("marathonName") name : String?,
            @Query("lang") lang : String?) : Call<FacebookResponse>
    }
}
