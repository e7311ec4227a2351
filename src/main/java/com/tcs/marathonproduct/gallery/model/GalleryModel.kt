package com.tcs.marathonproduct.gallery.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.gallery.beans.MediaGalleryResponse
import com.tcs.marathonproduct.gallery.presenter.IGalleryPresenter
import com.tcs.marathonproduct.landing_page.beans.MasterDataRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class GalleryModel(private var mPresenter: IGalleryPresenter?) : IGalleryModel {

    /**
     * Captured once at construction, so it stays set after onDestroy clears the presenter.
     */
    private val mContext: Context? = mPresenter?.getActivityContext()?.applicationContext

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getImageData(marathonName: String, moduleName: String, language: String) {
        val strImageData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, moduleName)
        // When this returns true, cached JSON is used first and the network only if nothing is
        // cached. Otherwise the network is preferred and the cache is the offline fallback.
        val isLatestModuleData = LibraryUtils.isLatestVersion(mContext, moduleName)

        if (isLatestModuleData) {
            when {
                strImageData != null -> {
                    fetchImageDataFromCache(strImageData)
                }
                LibraryNetworkUtils.isOnline(mContext) -> {
                    fetchImageDataFromNetwork(marathonName, moduleName, language)
                }
                else -> {
                    mPresenter?.onImageResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }
        } else {
            when {
                LibraryNetworkUtils.isOnline(mContext) -> {
                    fetchImageDataFromNetwork(marathonName, moduleName, language)
                }
                strImageData != null -> {
                    fetchImageDataFromCache(strImageData)
                }
                else -> {
                    mPresenter?.onImageResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }
        }
    }

    /**
     * Cache data of Images Module to SharedPreference
     * @param response Api response to be cached.
     * @param moduleName Name of module used as shared pref key
     */
    private fun cacheImageData(response: MediaGalleryResponse, moduleName: String) {
        try {
            val galleryResponseData = Gson().toJson(response)
            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, moduleName, galleryResponseData)
            // Runs only if serializing and saving did not throw.
            LibraryUtils.setOldVersion(mContext, moduleName)

        } catch (exception: Exception) {
            exception.message
        }
    }

    /**
     * Fetch data of image module from cache
     * @param strImageData Cached JSON string of the response.
     */
    private fun fetchImageDataFromCache(strImageData: String?) {
        try {
            // A malformed cached string is caught here and reported as the no-data failure.
            val response = Gson().fromJson(strImageData, MediaGalleryResponse::class.java)
            mPresenter?.onImageResponseSuccess(response)
        } catch (e: JsonSyntaxException) {
            e.message
            mPresenter?.onImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
        }

    }

    /**
     * Fetch data of image module from network
     * @param marathonName to be requested.
     * @param moduleName Name of module requested.
     * @param language Language of the requested data.
     */
    private fun fetchImageDataFromNetwork(marathonName: String, moduleName: String, language: String) {
        val apiService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(GalleryServices::class.java)
        val masterDataRequestBody = apiService.getImages(marathonName = MasterDataRequestBody(language, marathonName))
        masterDataRequestBody.enqueue(object : Callback<MediaGalleryResponse> {

            // mPresenter may already be null when this runs, so every presenter call is null-safe.
            override fun onResponse(call: Call<MediaGalleryResponse>, response: Response<MediaGalleryResponse>) {

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // Only status code "0" counts as success. Any other code, including a missing
                    // one, is reported as a failure.
                    if (responseBody?.status?.code != null && responseBody?.status?.code == "0") {
                        responseBody.imageList?.size

                        // Cached before the presenter is notified, and only for code "0"
                        // responses.
                        cacheImageData(responseBody, moduleName)
                        mPresenter?.onImageResponseSuccess(responseBody)
                    } else {
                        // A null body gets the generic no-data message. A non-null body passes its
                        // own status message, which may be null.
                        responseBody?.let { mPresenter?.onImageResponseFailure(responseBody.status?.message) }
                                ?: mPresenter?.onImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }

                } else {
                    // For a non-2xx HTTP status, the HTTP reason phrase is reported, or the default
                    // text when it is empty.
                    mPresenter?.onImageResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }

            // Transport or conversion errors reuse the no-data message, not the no-connectivity
            // one.
            override fun onFailure(call: Call<MediaGalleryResponse>, t: Throwable) {
                mPresenter?.onImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })
    }


    /**
     * Called when the model is about to be destroyed.
     * Releases the presenter if destruction is due to a configuration change.
     * @param changingConfiguration Pass true if destruction is being
     * called because of a configuration change
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        // Only a configuration change drops the presenter, so later callbacks become no-ops.
        if (changingConfiguration) {
            mPresenter = null
        }
    }

    /**
     * Relative to the common base URL. The body carries the language and marathon name.
     */
    interface GalleryServices {
        @POST("Images")
        fun getImages(@Body marathonName: MasterDataRequestBody): Call<MediaGalleryResponse>
    }
}
