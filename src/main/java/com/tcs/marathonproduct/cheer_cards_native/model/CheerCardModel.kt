/*
 * Loads cheer card templates and stickers for the presenter, going to the network when
 * LibraryNetworkUtils reports the device online and to a SharedPreferences copy otherwise. Each
 * network success is serialized with Gson under a fixed preference key before the presenter is
 * told. The offline path reads that same key back, so the keys in the cache and fetch methods must
 * stay paired. Results flow back only through the presenter's success and failure callbacks, never
 * as return values. Requests are asynchronous via Retrofit enqueue, so their callbacks may fire
 * after onDestroy has cleared the presenter, and then they reach nothing.
 */
package com.tcs.marathonproduct.cheer_cards_native.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardStickersResponse
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.cheer_cards_native.presenter.ICheerCardPresenter
import com.tcs.marathonproduct.cheercards.beans.MarathonName
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class CheerCardModel(private var mPresenter: ICheerCardPresenter?) : ICheerCardModel {

    /**
     * Retrofit endpoints for both requests; each posts a MarathonName body built from
     * GlobalCodes.MARATHON_NAME and is created against GlobalCodes.BASE_URL_CHEER_CARDS.
     */
    interface TemplateServices {
        @POST("inspirebooth/getAllTemplates")
        fun getImages(@Body marathonName: MarathonName?): Call<CheerCardTemplateResponse>

        @POST("inspirebooth/getAllStickers")
        fun getStickers(@Body marathonName: MarathonName?): Call<CheerCardStickersResponse>
    }

    /**
     * Read once at construction, so it keeps the context the presenter gave then; it serves
     * preferences, the online check and error strings, even after the presenter is cleared.
     */
    private val mContext = mPresenter?.getActivityContext()

    override fun getAppContext(): Context? = mPresenter?.getAppContext()

    /**
     * Writes the whole template response as JSON under the key getImageData reads when offline; a
     * failure to serialize or save is swallowed, so the caller still reports success afterwards.
     */
    private fun cacheImageData(response: CheerCardTemplateResponse) {
        try {
            val json = Gson().toJson(response)
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                "cheercard_2023",
                json
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same as cacheImageData but for stickers, under the key getStickersData reads offline;
     * failures are swallowed here too.
     */
    private fun cacheStickerData(mainData: CheerCardStickersResponse?) {
        try {
            val json = Gson().toJson(mainData)
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                "cheercards_stickers",
                json
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Only reached with a non-null string. A JsonSyntaxException reports the no-data failure.
     */
    private fun fetchImageDataFromCache(strImageData: String?) {
        try {
            val response =
                Gson().fromJson(strImageData, CheerCardTemplateResponse::class.java)
            mPresenter?.onTemplateImageResponseSuccess(response)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onTemplateImageResponseFailure(
                mContext?.resources?.getString(R.string.error_no_data_available)
            )
        }
    }

    /**
     * A new Retrofit service is built on every call, and the outcome arrives only through the
     * callback below.
     */
    private fun fetchImageDataFromNetwork() {
        val imageServices = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS)
            .create(TemplateServices::class.java)
        imageServices.getImages(MarathonName(GlobalCodes.MARATHON_NAME))
            .enqueue(object : Callback<CheerCardTemplateResponse?> {
                override fun onResponse(
                    call: Call<CheerCardTemplateResponse?>,
                    response: Response<CheerCardTemplateResponse?>
                ) {
                    if (response.isSuccessful) {
                        val mainResponse = response.body()
                        // Success needs a status code of exactly "0"; code "1" with message
                        // "Expired" reports "Expired", a null body or null status reports the
                        // no-data string, and a status with a null code reports its message, which
                        // the presenter turns into the no-data string if null.
                        if (mainResponse?.status?.code == null ||
                            mainResponse.status?.code != "0"
                        ) {
                            mainResponse?.status?.let {
                                mPresenter?.onTemplateImageResponseFailure(it.message)
                            } ?: mPresenter?.onTemplateImageResponseFailure(
                                mContext?.resources?.getString(R.string.error_no_data_available)
                            )
                            return
                        }
                        // Cached before notifying, so only responses that passed the status check
                        // become the offline copy.
                        cacheImageData(mainResponse)
                        mPresenter?.onTemplateImageResponseSuccess(mainResponse)
                    } else {
                        // HTTP error status: the response's reason text goes through
                        // LibraryUtils.reasonOrNoData before reaching the presenter.
                        mPresenter?.onTemplateImageResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }

                // Transport failures such as timeouts report the generic no-data message; the
                // Throwable itself is not passed on.
                override fun onFailure(call: Call<CheerCardTemplateResponse?>, t: Throwable) {
                    mPresenter?.onTemplateImageResponseFailure(
                        mContext?.resources?.getString(R.string.error_no_data_available)
                    )
                }
            })
    }

    private fun fetchStickersDataFromCache(strStickersData: String?) {
        try {
            val response =
                Gson().fromJson(strStickersData, CheerCardStickersResponse::class.java)
            mPresenter?.onStickersResponseSuccess(response)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onStickersResponseFailure(
                mContext?.resources?.getString(R.string.error_no_data_available)
            )
        }
    }

    private fun fetchStickersDataFromNetwork() {
        val imageServices = ApiClient.getClient(GlobalCodes.BASE_URL_CHEER_CARDS)
            .create(TemplateServices::class.java)
        imageServices.getStickers(MarathonName(GlobalCodes.MARATHON_NAME))
            .enqueue(object : Callback<CheerCardStickersResponse?> {
                override fun onResponse(
                    call: Call<CheerCardStickersResponse?>,
                    response: Response<CheerCardStickersResponse?>
                ) {
                    // Unlike templates, stickers have no status-code check: any successful HTTP
                    // body is cached and passed on as is, and the presenter handles a null or
                    // empty list.
                    if (response.isSuccessful) {
                        val mainResponse = response.body()
                        cacheStickerData(mainResponse)
                        mPresenter?.onStickersResponseSuccess(mainResponse)
                    } else {
                        mPresenter?.onStickersResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }

                override fun onFailure(
                    call: Call<CheerCardStickersResponse?>,
                    t: Throwable
                ) {
                    mPresenter?.onStickersResponseFailure(
                        mContext?.resources?.getString(R.string.error_no_data_available)
                    )
                }
            })
    }

    override fun getImageData() {
        // Online means network only; the cache is not consulted even if the request then fails.
        // Offline with no saved entry reports the no-internet message, while a saved but malformed
        // entry reports no-data from fetchImageDataFromCache.
        if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchImageDataFromNetwork()
        } else {
            val strImageData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                "cheercard_2023"
            )
            strImageData?.let {
                fetchImageDataFromCache(it)
            } ?: mPresenter?.onTemplateImageResponseFailure(
                mContext?.resources?.getString(R.string.error_no_internet_connectivity)
            )
        }
    }

    override fun getStickersData() {
        // Mirrors getImageData: network when online, otherwise the sticker cache, with no-internet
        // reported when nothing was saved.
        if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchStickersDataFromNetwork()
        } else {
            val strStickersData =
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    "cheercards_stickers"
                )
            strStickersData?.let {
                fetchStickersDataFromCache(it)
            } ?: mPresenter?.onStickersResponseFailure(
                mContext?.resources?.getString(R.string.error_no_internet_connectivity)
            )
        }
    }

    /**
     * Drops the presenter only when the activity is being recreated for a configuration change;
     * pending callbacks then reach no presenter, because every call goes through mPresenter?.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (changingConfiguration) mPresenter = null
    }
}
