/*
 * Loads the about-the-app data for a marathon and language from either a JSON copy in shared
 * preferences or a Retrofit POST, and reports the outcome to the presenter through responseSuccess
 * or responseError. getData picks the source from a version check and connectivity. A successful
 * network reply is written back to the cache under the same derived key that the version check
 * reads. The Context is taken from the presenter once, at construction, and backs the preference,
 * string-resource and online calls. Cache results reach the presenter during the getData call,
 * while network results arrive later from the Retrofit callbacks.
 */
package com.tcs.marathonproduct.about.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.about.beans.AboutRequestBody
import com.tcs.marathonproduct.about.beans.AboutResponse
import com.tcs.marathonproduct.about.presenter.IAboutPresenter
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class AboutModel(presenter: IAboutPresenter) : IAboutModel {
    /**
     * Captured once, when the model is constructed; if the presenter has no view at that moment it
     * stays null for the model's whole life, and every string-resource lookup then yields null.
     */
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }

    /**
     * Retrofit service that POSTs the marathon name and language as the request body to the
     * aboutTheApp path under the common base URL.
     */
    internal interface AboutService {
        @POST("aboutTheApp")
        fun getAbouttheAppData(@Body aboutRequestBody: AboutRequestBody): Call<AboutResponse>
    }

    /**
     * Null data delivers nothing. Malformed JSON is caught and reported to the presenter as the
     * no-data error.
     */
    private fun fetchDataFromCache(aboutPresenter: IAboutPresenter?, data: String?) {
        try {
            if (data != null) {
                // Parses the JSON that cacheData wrote back into the same type and hands it to the
                // presenter on the caller's thread, before getData returns.
                val mResponse: AboutResponse? = Gson().fromJson(data, AboutResponse::class.java)
                aboutPresenter?.responseSuccess(mResponse)
            }
        } catch (e: JsonSyntaxException) {
            e.message
            aboutPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
        }

    }

    /**
     * Serializes the response with Gson, stores it under the key derived from "about" and the
     * language, then passes that same key to setOldVersion, which is the key getData's
     * isLatestVersion check reads. Nothing is stored when the key comes back null, and any failure
     * is swallowed so that caching cannot stop delivery.
     */
    private fun cacheData(data: AboutResponse, language: String?) {
        try {
            val json = Gson().toJson(data)
            val key = LibraryUtils.insertUnderscore("about", language)
            if (key != null) {
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, key, json)
                LibraryUtils.setOldVersion(mContext, LibraryUtils.insertUnderscore("about", language))
            }
        } catch (e: Exception) {
            e.message
        }

    }



    /**
     * The request runs asynchronously, so getData has already returned when either callback runs.
     * Transport failures map to the no-data string, and HTTP error codes map to the server's
     * message.
     */
    private fun fetchDataFromNetwork(
        marathonName: String?,
        aboutPresenter: IAboutPresenter?,
        selectedLanguage: String?
    ) {
        ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(AboutService::class.java)
            .getAbouttheAppData(AboutRequestBody(marathonName, selectedLanguage))
            .enqueue(object : Callback<AboutResponse> {
                override fun onFailure(call: Call<AboutResponse>, t: Throwable) {
                    if (aboutPresenter != null)
                        aboutPresenter.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
                }

                override fun onResponse(call: Call<AboutResponse>, response: Response<AboutResponse>) {
                    // isSuccessful means a 2xx status; a 2xx reply with no body yields null, which
                    // is not cached but is still passed to responseSuccess.
                    if (response.isSuccessful) {
                        try {
                            val aboutResponse = response.body()
                            aboutResponse.toString()
                            if ( aboutResponse != null ) {
                                // Caching comes before delivery, so the next getData for this
                                // language can find the copy in preferences.
                                cacheData(aboutResponse, selectedLanguage)
                            }
                            if (aboutPresenter != null)
                                aboutPresenter.responseSuccess(aboutResponse)
                        } catch (e: Exception) {
                            if (aboutPresenter != null)
                                aboutPresenter.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
                        }

                    } else {
                        // HTTP error statuses pass the server's status message on as is, or the
                        // localized text when it is empty.
                        if (aboutPresenter != null)
                            aboutPresenter.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }
            })

    }

    /**
     * Cases: with the latest version, a cached copy is used; without one, the network is used when
     * online, otherwise no connectivity is reported. Without the latest version, the network is
     * used when online; offline, the cached copy is used, otherwise no connectivity is reported. A
     * null presenter gets nothing reported, and any exception is swallowed.
     */
    override fun getData(marathonName: String?, aboutPresenter: IAboutPresenter?, selectedLanguage: String?) {
        try {
            // Null when the key cannot be derived or nothing is stored; it is read once and shared
            // by both branches below.
            val cachedData = LibraryUtils.insertUnderscore("about", selectedLanguage)?.let {
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, it)
            }
            // With the latest version the cache is preferred; otherwise the network is tried first
            if (LibraryUtils.isLatestVersion(mContext, LibraryUtils.insertUnderscore("about", selectedLanguage))) {
                if (cachedData != null) {
                    fetchDataFromCache(aboutPresenter, cachedData)
                } else {
                    if (LibraryNetworkUtils.isOnline(mContext))
                        fetchDataFromNetwork(marathonName, aboutPresenter, selectedLanguage)
                    else {
                        if (aboutPresenter == null) return else aboutPresenter.responseError(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                    }
                }

            } else {
                if (LibraryNetworkUtils.isOnline(mContext))
                    fetchDataFromNetwork(marathonName, aboutPresenter, selectedLanguage)
                else {
                    if (cachedData != null)
                        fetchDataFromCache(aboutPresenter, cachedData)
                    else {
                        if (aboutPresenter == null) return else aboutPresenter.responseError(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                    }
                }
            }

        } catch (e: Exception) {
            e.message
        }

    }
}
