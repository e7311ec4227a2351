/*
 * Fetches a runner's cheer card CMS data over Retrofit and reports the result to the presenter
 * through onCmsResponseSuccess or onCmsResponseFailure. getCmsData checks connectivity first and
 * only then starts an asynchronous request. When offline it fails at once with the no-internet
 * string and makes no call. The application context is taken once from the presenter at
 * construction and is used for the connectivity check and for every error string.
 */
package com.tcs.marathonproduct.cms.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cms.beans.CommonCmsResponse
import com.tcs.marathonproduct.cms.presenter.ICommonCmsPresenter
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import timber.log.Timber

class CommonsCmsModel(private val mPresenter: ICommonCmsPresenter?) : ICmsModel {


    /**
     * Null when the presenter or its activity context is null. In that case every error string
     * here is null, and the presenter substitutes its own no-data text.
     */
    private val mContext: Context? = mPresenter?.getActivityContext()?.applicationContext

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }


    override fun getCmsData(
        marathonName: String?,
        runnerName: String?,
        chipcode: String?,
        uid: String?
    )  {
        // Check Internet Connectivity..
        if (LibraryNetworkUtils.isOnline(mContext)) {
            fetchCmsDataFromNetwork(marathonName, runnerName, chipcode, uid)
        } else {
          mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_internet_connectivity))
        }
    }

    override fun onDestroy(changingConfiguration: Boolean) {

    }

    private fun fetchCmsDataFromNetwork(marathonName: String?, runnerName: String?, chipcode: String?, uid: String?){

        // The service is created again on each fetch, from whatever ApiClient returns for the
        // cheer card base URL.
        val cmsService: CmsService = ApiClient.getClient(GlobalCodes.BASE_URL_CHEERCARD).create(
            CmsService::class.java
        )
        // Retrofit leaves out query parameters whose value is null, so a null uid or chipcode
        // drops out of the URL; platform is always sent as Android.
        val call: Call<CommonCmsResponse?> = cmsService.getCheerCardsCms(marathonName,runnerName,chipcode,uid,"Android")

        // Enqueue Callback will be call when get response...
        call.enqueue(object : Callback<CommonCmsResponse?>{
            // Transport or parsing failures report the no-data string rather than the no-internet
            // one, and the throwable is discarded.
            override fun onFailure(call: Call<CommonCmsResponse?>, t: Throwable) {
                mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_data_available))
            }
            override fun onResponse(
                call: Call<CommonCmsResponse?>,
                response: Response<CommonCmsResponse?>
            ) {
                if (response.isSuccessful) {
                    val eventsResponse: CommonCmsResponse? = response.body()
                    Timber.d("received data: $eventsResponse")
                    // A 2xx reply with no body goes to failure. A body whose eventList is null is
                    // still passed on as success, for the presenter to judge.
                    if (eventsResponse != null) {
                            if (eventsResponse.eventList != null)
                                Timber.d("size:${eventsResponse.eventList!!.size}")

                            mPresenter?.onCmsResponseSuccess(eventsResponse)
                        } else {
                            mPresenter?.onCmsResponseFailure(mContext?.getResources()?.getString(R.string.error_no_data_available))
                        }
                } else {
                    // For non-2xx replies the HTTP status message is passed on, or the default
                    // text when it is empty.
                    mPresenter?.onCmsResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }

        })


    }

    /**
     * Interface for getting REST Service Method
     */
    internal interface CmsService {
        @GET("public/index")
        fun getCheerCardsCms(@Query("marathonName") marathonName: String?, @Query("runner") runnerName: String?,@Query("chipcode") chipcode: String?,@Query("uid") uid: String?, @Query("platform") platform: String?): Call<CommonCmsResponse?>

    }
}
