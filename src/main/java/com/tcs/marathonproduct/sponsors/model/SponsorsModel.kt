/*
 * Loads sponsor data for the presenter from one of two sources: a JSON copy saved in shared
 * preferences under "partner", or a POST to getPartners. getData picks the order. When
 * LibraryUtils reports the saved version as latest, the cache is tried before the network.
 * Otherwise the network is tried first and the cache is only the offline fallback. A network reply
 * with partners is written back to the cache before it is passed on. Results reach the presenter
 * only through responseSuccess or responseError.
 */
package com.tcs.marathonproduct.sponsors.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.sponsors.beans.SponsorsRequest
import com.tcs.marathonproduct.sponsors.beans.SponsorsResponse
import com.tcs.marathonproduct.sponsors.presenter.ISponsorsPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class SponsorsModel(private val mPresenter: ISponsorsPresenter?) : ISponsorsModel {

    /**
     * Null when mPresenter is null; the helpers then receive null and the ?. string lookups yield
     * null messages.
     */
    private val mContext: Context?

    init {
        mContext = mPresenter?.getActivityContext()
    }

    /**
     * param is the marathon name sent in the request body. For example, if a cached string exists
     * but is not latest and the device is online, the network is used and the cache is ignored.
     */
    override fun getData(param: String) {
        try {
            var strSponsorsData =
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    "partner"
                )

            val isPartnerDataLatest = LibraryUtils.isLatestVersion(
                mContext,
                "partner"
            )

            if (isPartnerDataLatest) {
                // With no cached string, the network is the only remaining source even though the
                // version is current.
                if (strSponsorsData != null) {
                    getDataFromCache(strSponsorsData)
                } else if (LibraryNetworkUtils.isOnline(mContext)) {
                    getDataFromNetwork(param)
                } else {
                    mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            } else {
                // For stale data, fresh data is fetched when online, and the old cached copy is
                // served only when offline.
                if (LibraryNetworkUtils.isOnline(mContext)) {
                    getDataFromNetwork(param)
                } else if (strSponsorsData != null) {
                    getDataFromCache(strSponsorsData)
                } else {
                    mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }
        } catch (e: Exception) {
            // An exception from the preference or version helpers ends the call here without any
            // presenter callback.
            e.message
        }

    }

    /**
     * Stores the whole response, status included, under the key getData reads, then calls
     * setOldVersion for it. A failure in either step is swallowed so the caller continues.
     */
    private fun cacheData(response: SponsorsResponse) {
        try {
            val strSponsorsData = Gson().toJson(response)
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                "partner",
                strSponsorsData
            )
            LibraryUtils.setOldVersion(mContext, "partner")
        } catch (e: Exception) {
            e.message
        }

    }

    private fun getDataFromCache(strSponsorsData: String) {
        try {
            val sponsorsData = Gson().fromJson(
                strSponsorsData,
                SponsorsResponse::class.java
            )
            // Unlike the network path, an empty or null partner list is still passed on as success
            // here.
            mPresenter?.responseSuccess(sponsorsData)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
        }

    }

    /**
     * The reply arrives asynchronously in the callback below, after getData has already returned.
     */
    private fun getDataFromNetwork(marathonName: String) {

        //Set Sponsors BASE URL in apiService.
        ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
            .create(SponsorsService::class.java)
            .getSponsors(
                SponsorsRequest(
                    marathonName
                )
            )
            .enqueue(object : Callback<SponsorsResponse> {
                override fun onResponse(
                    call: Call<SponsorsResponse>, response: Response<SponsorsResponse>
                ) {
                    try {
                        // A reply counts as success only when it is 2xx, has a body and has a
                        // non-empty partnerData list. For example, a 200 reply with an empty list
                        // reports status.message, which may be null.
                        if (response.isSuccessful) {
                            val sponsorsResponse = response.body()
                            if (sponsorsResponse != null) {
                                if (!sponsorsResponse.partnerData.isNullOrEmpty()) {
                                    // The data is cached before the presenter is told, so the
                                    // saved copy exists even if responseSuccess throws.
                                    cacheData(sponsorsResponse)
                                    mPresenter?.responseSuccess(sponsorsResponse)
                                } else {
                                    mPresenter?.responseError(sponsorsResponse.status?.message)
                                }
                            } else {
                                mPresenter?.responseError(
                                    mContext?.resources?.getString(R.string.error_no_data_available)
                                )
                            }
                        } else {
                            mPresenter?.responseError(
                                mContext?.resources?.getString(R.string.error_no_data_available)
                            )
                        }
                    } catch (e: Exception) {
                        e.message
                        // Exceptions raised by the presenter callbacks end up here and are
                        // reported with the HTTP status message, or the default text when it is
                        // empty.
                        mPresenter?.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }


                // Transport errors and bodies that cannot be converted end here, and the cache is
                // not tried as a fallback.
                override fun onFailure(call: Call<SponsorsResponse>, t: Throwable) {
                    mPresenter?.responseError(
                        mContext?.resources?.getString(R.string.error_no_data_available)
                    )
                }
            })
    }


    /**
     * The relative path getPartners is resolved against the base URL given to ApiClient.getClient.
     */
    interface SponsorsService {
        @POST("getPartners")
        fun getSponsors(@Body request: SponsorsRequest): Call<SponsorsResponse>
    }
}
