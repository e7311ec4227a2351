/*
 * Loads landing-page data for the presenter: search keys and master data from a network service or
 * a JSON cache in SharedPreferences, plus a live flag, a token and a download-count report. Each
 * public request picks cache or network by a stored version check and connectivity. Network calls
 * are enqueued through Retrofit, and their results go to the presenter's callbacks or are written
 * to preferences. The presenter reference is shared by every callback and is cleared by onDestroy,
 * after which late search and master-data responses skip their presenter callbacks.
 */
package com.tcs.marathonproduct.landing_page.model

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.beans.Status
import com.tcs.marathonproduct.common.beans.masterdata_events.MasterData
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.landing_page.beans.Download
import com.tcs.marathonproduct.landing_page.beans.GeofenceData
import com.tcs.marathonproduct.landing_page.beans.MarathonName
import com.tcs.marathonproduct.landing_page.beans.MasterDataRequestBody
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.beans.SearchRequestBody
import com.tcs.marathonproduct.landing_page.beans.TokenOutput
import com.tcs.marathonproduct.landing_page.presenter.ILandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPagePresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class LandingPageModel(mPresenter: LandingPagePresenter) : ILandingPageModel {

    /**
     * Held as the nullable interface so onDestroy can drop it; callbacks read it when the response
     * arrives, not when the request was made.
     */
    private var mPresenter: ILandingPagePresenter? = mPresenter

    /**
     * Captured once from the presenter at construction, so preference reads and string lookups
     * keep working after onDestroy clears mPresenter.
     */
    private val mContext: Context? = mPresenter.getAppContext()

    /**
     * Serialises the search keys to JSON and stores them under a key built from the language, then
     * calls setOldVersion with that same key so the isLatestVersion check in getSearchKeys can use
     * it. The save is skipped when the built key is null. Any exception is caught and dropped, so
     * a failed cache write never blocks the success callback that fetchDataFromNetwork sends next.
     */
    private fun cacheData(searchKeysData: SearchKeys, selectedLanguage: String?) {
        try {
            val gson = Gson()
            val jsonCacheData = gson.toJson(searchKeysData)
            val key = LibraryUtils.insertUnderscore("searchKeys", selectedLanguage)
            if (key != null) {
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, key, jsonCacheData)
            }
            LibraryUtils.setOldVersion(mContext, LibraryUtils.insertUnderscore("searchKeys", selectedLanguage))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stores only the inner masterData field, not the whole response, under the fixed "masterdata"
     * key and marks that key with setOldVersion; a null response body writes nothing.
     */
    private fun cacheMasterData(masterDataFromApi: MasterData?) {
        if (masterDataFromApi != null) {
            try {
                val masterData = masterDataFromApi.masterData
                val gson = Gson()
                val jsonCacheData = gson.toJson(masterData)
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "masterdata", jsonCacheData)
                LibraryUtils.setOldVersion(mContext, "masterdata")
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Malformed JSON is reported to the presenter as the no-data failure.
     */
    private fun fetchDataFromCache(searchCacheData: String?) {
        try {
            val gson = Gson()
            // Only JsonSyntaxException is caught here, so an exception thrown by the presenter's
            // success handler goes up to the catch in getSearchKeys and is dropped there.
            val searchKeysData = gson.fromJson(searchCacheData, SearchKeys::class.java)
            mPresenter?.onSearchResponseSuccess(searchKeysData)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Posts the search request to the search base URL. A usable body is cached before it is passed
     * to the presenter, so the next getSearchKeys call can be served from preferences.
     */
    private fun fetchDataFromNetwork(marathonName: String?, selectedLanguage: String?) {
        try {
            val searchKeysWebService = ApiClient.getClient(GlobalCodes.BASE_URL_SEARCH).create(LandingPageWebServices::class.java)
            var searchKeysInput: SearchRequestBody? = null
            val deviceType = mContext?.getString(R.string.landing_device_type)
            // When the device-type string cannot be read, the request body stays null and the
            // request is still sent.
            if (deviceType != null) {
                // A null marathon name or language throws at !! here, and the outer catch swallows
                // it, so no request is sent and the presenter gets no callback.
                searchKeysInput = SearchRequestBody(marathonName!!, selectedLanguage!!, deviceType)
            }
            searchKeysWebService.getSearchKeys(searchKeysInput).enqueue(object : Callback<SearchKeys> {
                // Transport and conversion failures report the generic no-data message, not the
                // no-internet message that getSearchKeys uses.
                override fun onFailure(call: Call<SearchKeys>, t: Throwable) {
                    mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                }

                override fun onResponse(call: Call<SearchKeys>, response: Response<SearchKeys>) {
                    try {
                        // A presenter already released produces no callback at all.
                        if (mPresenter != null && response.isSuccessful) {
                            val searchKeysResponse = response.body()
                            if (searchKeysResponse != null) {
                                // Caching runs before the presenter callback, so the stored copy
                                // exists even if the presenter's handling throws; that exception
                                // is then dropped by the catch below.
                                cacheData(searchKeysResponse, selectedLanguage)
                                mPresenter?.onSearchResponseSuccess(searchKeysResponse)
                            } else {
                                mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }
                        } else if (!response.isSuccessful) {
                            mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Fetches master data. The presenter only learns whether it succeeded or failed, because the
     * payload goes straight into the cache.
     */
    private fun getMasterDataFronNetwork(marathonName: String?, selectedLanguage: String?) {
        try {
            val landingPageWebServices = ApiClient.getClient(GlobalCodes.BASE_URL_MASTERDATA).create(LandingPageWebServices::class.java)
            val masterDataInput = MasterDataRequestBody(selectedLanguage, marathonName)

            landingPageWebServices.getMasterData(masterDataInput).enqueue(object : Callback<MasterData> {
                override fun onFailure(call: Call<MasterData>, t: Throwable) {
                    try {
                        if (mPresenter != null) {
                            mPresenter?.onMasterDataResponseFailure()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                override fun onResponse(call: Call<MasterData>, response: Response<MasterData>) {
                    if (response.isSuccessful) {
                        val masterDataFromResponse = response.body()
                        // Nothing is written, not even the cache, once the presenter has been
                        // released. The presenter is told of success before caching, so anything
                        // it reads from "masterdata" synchronously inside that callback still sees
                        // the previous cache.
                        if (mPresenter != null) {
                            mPresenter?.onMasterDataResponseSuccess()
                            cacheMasterData(masterDataFromResponse)
                        }
                    } else {
                        if (mPresenter != null) {
                            mPresenter?.onMasterDataResponseFailure()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reports this install to the download-count service using seven device values read from
     * preferences, and records on success that the report went through.
     */
    override fun downloadCount(marathonName: String?) {
        try {
            val downloadWebService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(LandingPageWebServices::class.java)
            val deviceID = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "DEVICE_INFO")
            val deviceOS = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "DEVICE_PLAFORM")
            val version = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "DEVICE_VERSION")
            val devicePlf = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "DEVICE_OS_VERSION")
            val isRunnerParticpant = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "IsRunnerParticipant")
            val IMEI = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "IMEI_NO")
            val deviceregion = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "DEVICE_REGION")

            // Every preference value must be present: a null one throws at !!, and the outer catch
            // swallows it, so no request is made and no flag is saved.
            val downloadInput = Download(IMEI!!, deviceOS!!, deviceID!!, version!!, devicePlf!!, deviceregion!!, isRunnerParticpant!!, marathonName!!)

            downloadWebService.downloadCount(downloadInput).enqueue(object : Callback<Status> {
                override fun onFailure(call: Call<Status>, t: Throwable) {
                    t.toString()
                }

                // On HTTP success, DOWNLOAD_COUNT_SUCCESS is set to true and the version sent in
                // the request is saved under the key from LibraryUtils.oldKey("APP_VERSION").
                // Transport failures and error statuses leave preferences unchanged.
                override fun onResponse(call: Call<Status>, response: Response<Status>) {
                    if (response.isSuccessful) {
                        try {
                            val downloadCountResponse = response.body()
                            downloadCountResponse?.message
                            if (mContext != null) {
                                LibrarySharedPreferenceManager.saveBooleanDataInPref(mContext,
                                        "DOWNLOAD_COUNT_SUCCESS", true)
                            }
                            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, LibraryUtils.oldKey("APP_VERSION"), version)
                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        response.code()
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Asks the presenter on each call instead of returning mContext, so it returns null after
     * onDestroy even though mContext is still set.
     */
    override fun getAppContext(): Context? {
        try {
            if (mPresenter != null) {
                return mPresenter?.getAppContext()
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * Queries the live-check URL, which comes from a string resource rather than GlobalCodes.
     * There is no try block here, so a null mContext throws out of this call.
     */
    override fun getLive() {
        val searchKeysWebService = ApiClient.getClient(mContext!!.getString(R.string.BASE_URL_LIVE_CHECK)).create(LandingPageWebServices::class.java)
        searchKeysWebService.getLive().enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                t.message
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A successful non-empty body is stored under "LIVEVDN" exactly as returned. An
                // empty body keeps the previous value, an HTTP error stores "false", and a
                // transport failure changes nothing.
                if (response.isSuccessful) {
                    val geofence = response.body()
                    if (LibraryUtils.notEmpty(geofence)) {
                        try {
                            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "LIVEVDN", geofence)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } else {
                    LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "LIVEVDN","false")
                    response.message()
                }
            }
        })
    }


    /**
     * Decides whether master data needs a network fetch. If the version is latest and the cache
     * holds something other than null or "[]", it returns at once. If the version is latest but
     * the cache is null or "[]" and the device is offline, it returns. If the version is not
     * latest and the device is offline, it returns and keeps the old cache. Every other case
     * fetches from the network. Offline returns give the presenter no failure callback.
     */
    override fun getMasterData(marathonName: String?, selectedLanguage: String?) {
        if (LibraryUtils.isLatestVersion(mContext, "masterdata")) {
            val masterDataCache = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "masterdata")
            if (masterDataCache != null && masterDataCache != "[]") {
                return
            } else {
                if (!LibraryNetworkUtils.isOnline(mContext)) {
                    return
                }
            }
        } else {
            if (!LibraryNetworkUtils.isOnline(mContext)) {
                return
            }
        }
        getMasterDataFronNetwork(marathonName, selectedLanguage)
    }

    /**
     * Chooses cache or network for search keys. With the latest version it uses the cache first,
     * then the network if online, else reports no internet. With an outdated version it uses the
     * network if online, else falls back to the stale cache, else reports no internet. A null
     * built key makes the call do nothing.
     */
    override fun getSearchKeys(marathonName: String?, selectedLanguage: String?) {
        try {
            val key = LibraryUtils.insertUnderscore("searchKeys", selectedLanguage)
            if (key != null) {
                val searchCacheData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, key)
                if (LibraryUtils.isLatestVersion(mContext, LibraryUtils.insertUnderscore("searchKeys", selectedLanguage))) {
                    if (searchCacheData != null) {//if search_key cache exists
                        fetchDataFromCache(searchCacheData)
                    } else {//if search_key cache does not exist
                        if (LibraryNetworkUtils.isOnline(mContext)) {//if network available
                            fetchDataFromNetwork(marathonName, selectedLanguage)
                        } else {//if no network available
                            mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                        }
                    }
                } else {
                    if (LibraryNetworkUtils.isOnline(mContext)) {//if network available
                        fetchDataFromNetwork(marathonName, selectedLanguage)
                    } else {//if no network available
                        if (searchCacheData != null) {//if search_key cache exists
                            fetchDataFromCache(searchCacheData)
                        } else {//if search_key cache does not exist
                            mPresenter?.onSearchResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Requests a tracking token and stores it under "token_id"; the presenter is not notified. A
     * null marathon name or language throws at !! out of this call, since no try block surrounds
     * it.
     */
    override fun getToken(marathonName: String?, selectedLanguage: String?) {
        val tokenWebService = ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(LandingPageWebServices::class.java)
        val tokenInput = MarathonName(marathonName!!, selectedLanguage!!)
        tokenWebService.getToken(tokenInput).enqueue(object : Callback<TokenOutput> {
            override fun onFailure(call: Call<TokenOutput>, t: Throwable) {
                t.message
            }

            override fun onResponse(call: Call<TokenOutput>, response: Response<TokenOutput>) {
                if (response.isSuccessful) {
                    val tokenOutput = response.body()
                    // A token is kept only when the status code is "0", compared ignoring case,
                    // and the token is non-empty. For example, code "1" or a missing status leaves
                    // any previously stored token in place.
                    if (tokenOutput?.status?.code != null && tokenOutput?.status?.code.equals("0", ignoreCase = true)) {
                        val token = tokenOutput.token
                        if (LibraryUtils.notEmpty(token)) {
                            try {
                                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "token_id", token)
                            } catch (e: Exception) {
                                e.message
                            }
                            token
                        }
                    }
                } else {
                    response.message()
                }
            }
        })
    }

    /**
     * After this, pending search and master-data responses skip their presenter callbacks. The
     * getToken, getLive and downloadCount callbacks never touch the presenter and still write
     * preferences through mContext.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        try {
            mPresenter = null
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Retrofit endpoints. Each path is resolved against the base URL that the caller passes to
     * ApiClient.getClient, so this one interface serves several hosts.
     */
    interface LandingPageWebServices {
        @POST("getSearchModule")
        fun getSearchKeys(@Body marathonNameRequestBody: SearchRequestBody?): Call<SearchKeys>

        @POST("MasterData")
        fun getMasterData(@Body masterData: MasterDataRequestBody): Call<MasterData>

        @POST("DownloadCount")
        fun downloadCount(@Body body: Download?): Call<Status>

        @GET("storeData")
        fun getGeofence(@Query("marathonName") name: String?,
                        @Query("lang") module: String?): Call<GeofenceData>
        @GET("use-vdn")
        fun getLive(): Call<String>

        @POST("GenerateToken")
        fun getToken(@Body marathonName: MarathonName?): Call<TokenOutput>
    }
}
