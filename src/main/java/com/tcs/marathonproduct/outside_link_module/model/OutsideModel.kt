/*
 * Loads a module's outside-link response either from a POST request or from a JSON copy saved in
 * shared preferences, and reports the result to the presenter. getData picks the source from the
 * version check, whether a saved copy exists, and connectivity. A network success is serialized
 * with Gson and stored under the module name before the presenter is told, and later cache reads
 * parse that same string back. Results reach the presenter only through onResponseSuccess or
 * onResponseFailure, and the network path answers later from Retrofit's callback.
 */
package com.tcs.marathonproduct.outside_link_module.model

import android.content.Context
import com.google.gson.Gson
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.outside_link_module.beans.OutsideRequest
import com.tcs.marathonproduct.outside_link_module.beans.OutsideResponse
import com.tcs.marathonproduct.outside_link_module.presenter.IOutsidePresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class OutsideModel(mPresenter: IOutsidePresenter) : IOutsideModel {
    private val mPresenter: IOutsidePresenter?
    private val tag: String = OutsideModel::class.java.name
    private val mContext: Context

    init {
        this.mPresenter = mPresenter
        // The context comes from the presenter's activity context, and the !! throws if that is
        // null, so the presenter must already be able to supply a context when this model is
        // built.
        mContext = mPresenter.getActivityContext()!!
    }

    interface OutsideLinkService {

        /**
         * This relative path is resolved against the base URL passed to ApiClient.getClient in
         * fetchLinksDataFromNetwork.
         */
        @POST("StoreImpact?")
        fun getNewsFeed(@Body newsRequest: OutsideRequest?): Call<OutsideResponse>
    }

    override fun getAppContext(): Context = mContext.applicationContext


    override fun onDestroy(changingConfiguration: Boolean) {

    }


    override fun getData(marathonName: String?, moduleName: String?) {
        // If either name is null, nothing happens and the presenter gets no callback at all.
        if (marathonName != null && moduleName != null) {
            // When the version check is true and nothing is saved, this goes to the network if
            // online and fails if offline; when true and a copy is saved, it falls through to the
            // cache. When the check is false, it goes to the network if online and otherwise falls
            // through to the cache read.
            if (LibraryUtils.isLatestVersion(mContext, moduleName)) {
                if (LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext,
                        moduleName
                    ) == null
                ) {
                    if (LibraryNetworkUtils.isOnline(mContext)) {
                        fetchLinksDataFromNetwork(marathonName, moduleName)
                        // These returns keep the network and failure paths from also reaching the
                        // cache read at the end.
                        return
                    } else {
                        mPresenter?.onResponseFailure(mContext.resources.getString(R.string.error_no_internet_connectivity))
                        return
                    }
                }
            } else {
                if (LibraryNetworkUtils.isOnline(mContext)) {
                    fetchLinksDataFromNetwork(marathonName, moduleName)
                    return
                }
            }
            fetchLinksDataFromCache(marathonName, moduleName)
        }
    }

    private fun cacheOutsidelinksData(
        outsideModuleResponse: OutsideResponse,
        moduleName: String?
    ) {
        try {
            val gson = Gson()
            val outsideModuleResponseString: String = gson.toJson(outsideModuleResponse)
            // The JSON is stored with the module name as its key, the same key that getData and
            // fetchLinksDataFromCache read.
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                moduleName,
                outsideModuleResponseString
            )
            // This runs only if the save returned without throwing.
            LibraryUtils.setOldVersion(mContext, moduleName)
        } catch (e: Exception) {
            // Any serialization or save error is swallowed, and the caller still reports success
            // to the presenter.
            e.message
        }
    }

    private fun fetchLinksDataFromNetwork(marathonName: String, moduleName: String?) {
        // A new service instance is created on every call.
        val outsideLinkService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
            .create(OutsideLinkService::class.java)
        outsideLinkService.getNewsFeed(OutsideRequest(marathonName, moduleName))
            .enqueue(object : Callback<OutsideResponse> {
                override fun onResponse(call: Call<OutsideResponse>, response: Response<OutsideResponse>) {
                    val outsideResponse = response.body()
                    // A 2xx response whose body or data is null counts as a failure. For example,
                    // a 200 with no data reports the server's status message, or the generic
                    // no-data string if that message is also null.
                    if (response.isSuccessful && outsideResponse?.data != null) {
                        // Caching comes first, so the saved copy already exists when the view
                        // reacts to success.
                        cacheOutsidelinksData(outsideResponse, moduleName)
                        mPresenter?.onResponseSuccess(outsideResponse)
                    } else {
                        mPresenter?.onResponseFailure(outsideResponse?.status?.message
                            ?: mContext.resources.getString(R.string.error_no_data_available))
                    }
                }

                override fun onFailure(call: Call<OutsideResponse>, t: Throwable) {
                    // Transport and conversion errors all map to the same no-data message, and the
                    // throwable is dropped.
                    mPresenter?.onResponseFailure(mContext.resources.getString(R.string.error_no_data_available))
                }
            })
    }

    private fun fetchLinksDataFromCache(marathonName: String, moduleName: String?) {
        // This reads the string that cacheOutsidelinksData saved for this module.
        val savedOutsideLinksResponseString: String? =
            LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                moduleName
            )
        if (savedOutsideLinksResponseString != null) {
            val gson = Gson()
            // A malformed saved string makes fromJson throw, and the exception is not caught here,
            // so it reaches the caller of getData.
            val outsideModuleResponse: OutsideResponse =
                gson.fromJson(savedOutsideLinksResponseString, OutsideResponse::class.java)
            if (mPresenter != null) {
                mPresenter.onResponseSuccess(outsideModuleResponse)
            }
        } else if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchLinksDataFromNetwork(marathonName, moduleName)
        } else {
            mPresenter?.onResponseFailure(
                mContext.resources.getString(R.string.error_no_internet_connectivity)
            )
        }
    }
}
