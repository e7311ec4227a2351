/*
 * Loads the CMS event list for one marathon module and language, either from a JSON copy kept in
 * shared preferences or from a Retrofit call, and passes the result to the presenter. getData
 * chooses the source. The network path stores each usable body as JSON under the module-language
 * key and marks its version, which lets later calls read it back through the cache path. Every
 * outcome reaches the presenter through exactly one call to onCmsResponseSuccess or
 * onCmsResponseFailure. Network outcomes arrive later, from the enqueue callback.
 */
package com.tcs.marathonproduct.cms_pages.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cms_pages.beans.CmsMain
import com.tcs.marathonproduct.cms_pages.presenter.ICmsPresenter
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class CmsPagesModel(private val mPresenter: ICmsPresenter?) : ICmsModel {
    /**
     * Taken once from the presenter when the model is built. If the presenter is null, this is
     * null too, and every error message lookup then yields null.
     */
    private val mContext: Context?

    interface CmsPagesService {
        @GET("getModuleURL?platform=android&time=")
        fun getCmsInfo(
            @Query("marathonName") name: String,
            @Query("module") module: String,
            @Query("lang") language: String
        ): Call<CmsMain>
    }

    init {
        mContext = mPresenter?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun onDestroy(changingConfiguration: Boolean) {
    }

    /**
     * For example, if the version is current and a cached string exists, the cache is used. If the
     * version is current, nothing is cached and the device is online, the network is used. If the
     * version is stale and the device is offline, an existing cached string is still used.
     */
    override fun getData(marathonName: String, moduleName: String, selectedLanguage: String) {
        val key = LibraryUtils.insertUnderscore(moduleName, selectedLanguage)
        var strData: String? = null
        if (key != null) {
            // The cache is read only when a key could be built. With a null key, strData stays
            // null, so only the network or failure branches can run.
            strData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext, key
            )
        }
        // A current cached version is preferred over the network; otherwise the network is tried first
        if (LibraryUtils.isLatestVersion(
                mContext,
                LibraryUtils.insertUnderscore(moduleName, selectedLanguage)
            )
        ) {
            if (strData != null) {
                fetchCmsDataFromCache(strData)
            } else if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchCmsDataFromNetwork(marathonName, moduleName, selectedLanguage)
            } else {
                mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_internet_connectivity))
            }
        } else {
            if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchCmsDataFromNetwork(marathonName, moduleName, selectedLanguage)
            } else if (strData != null) {
                fetchCmsDataFromCache(strData)
            } else {
                mPresenter?.onCmsResponseFailure(
                    mContext?.getResources()?.getString(
                        R.string.error_no_internet_connectivity
                    )
                )
            }
        }
    }

    private fun fetchCmsDataFromNetwork(
        marathonName: String,
        moduleName: String,
        selectedLanguage: String
    ) {
        val service =
            ApiClient.getClient(GlobalCodes.BASE_URL_CMS).create(CmsPagesService::class.java)
        val call = service.getCmsInfo(marathonName, moduleName, selectedLanguage)
        call.enqueue(object : Callback<CmsMain> {
            override fun onResponse(call: Call<CmsMain>, response: Response<CmsMain>) {
                if (response.isSuccessful) {
                    val mainResponse: CmsMain? = response.body()
                    // A body with a null eventList counts as no data and is never cached.
                    if (mainResponse != null && mainResponse.eventList != null) {
                        Objects.toString(mainResponse)
                        // Caching runs before the presenter is notified. Any error while caching
                        // is caught inside cacheCmsData, so it cannot stop the success callback.
                        cacheCmsData(mainResponse, moduleName, selectedLanguage)
                        mPresenter?.onCmsResponseSuccess(mainResponse)
                    } else {
                        mPresenter?.onCmsResponseFailure(
                            mContext?.getResources()?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } else {
                    // Passes the HTTP reason phrase, or the default text when it is empty.
                    mPresenter?.onCmsResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }

            // Connection errors, timeouts and body conversion errors all map to the same no-data
            // message, and the throwable is dropped.
            override fun onFailure(call: Call<CmsMain>, t: Throwable) {
                mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_data_available))
            }
        })
    }

    /**
     * The JSON is saved before the version is marked. If saving throws, the version mark is
     * skipped and the earlier cache state stays. With a null key, neither step runs.
     */
    private fun cacheCmsData(mainResponse: CmsMain, moduleName: String, selectedLanguage: String) {
        try {
            val gson = Gson()
            val jsonData = gson.toJson(mainResponse)
            val key = LibraryUtils.insertUnderscore(moduleName, selectedLanguage)
            if (key != null) {
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, key, jsonData)
                LibraryUtils.setOldVersion(
                    mContext,
                    LibraryUtils.insertUnderscore(moduleName, selectedLanguage)
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Only malformed JSON becomes a failure callback. The parsed object is passed on without the
     * eventList null check that the network path applies.
     */
    private fun fetchCmsDataFromCache(strData: String) {
        try {
            val gson = Gson()
            val mainResponse = gson.fromJson(strData, CmsMain::class.java)
            mPresenter?.onCmsResponseSuccess(mainResponse)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_data_available))
        }
    }
}
