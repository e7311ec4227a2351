/*
 * Fetches live-video details with a POST request and reports the result to the presenter through
 * one success callback or one failure callback. The presenter's activity context supplies an
 * application context, and its resources provide the generic no-data message. The request is
 * enqueued, so the result arrives later. Each callback branch first checks that the presenter is
 * still attached, because onDestroy may have cleared it in the meantime. A response counts as
 * success only when it is HTTP-successful, has a body, and has a status code equal to "0".
 */
package com.tcs.marathonproduct.race_ready.watch_live.models

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.beans.Status
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveData
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveRequest
import com.tcs.marathonproduct.race_ready.watch_live.presenter.IWatchLivePresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Holds the presenter across a configuration change until a final onDestroy, so callbacks after
 * that are dropped.
 */
class WatchLiveModel (private var mPresenter: IWatchLivePresenter?) : IWatchLiveModel {

    private var mContext: Context? = null
    /**
     * Retrofit interface that posts the request body to the areYouReady endpoint, relative to the
     * common base URL.
     */
    interface WatchLiveApiService {
        @POST("areYouReady")
        fun getLivevideoDetails(
            @Body liveRequest: WatchLiveRequest?
        ): Call<WatchLiveData>
    }
    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getLiveVideoDetails(selectedLanguage: String?, marathonName: String?, moduleName: String?) {

        // Captured on each call. If the presenter has no view yet, this stays null and every error
        // string below becomes null, which the presenter then replaces with its own text.
        mContext = mPresenter?.getActivityContext()?.applicationContext

        val api: WatchLiveApiService =
            ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
                .create(WatchLiveApiService::class.java)
        // The arguments go in marathon, language, module order, which differs from this method's
        // parameter order.
        val call: Call<WatchLiveData> = api.getLivevideoDetails(
            WatchLiveRequest(marathonName,selectedLanguage,moduleName)
        )

        call.enqueue(object : Callback<WatchLiveData?> {
            override fun onResponse(
                call: Call<WatchLiveData?>,
                response: Response<WatchLiveData?>
            ) {

                try {
                    if (response.isSuccessful) {
                        val data: WatchLiveData? = response.body()
                        if (data != null) {

                            val status: Status? = data.status
                            // A null status gives a null code, and null.equals("0") is false, so a
                            // missing status falls through to the else branch and then to the
                            // generic message.
                            if (status?.code.equals("0")) {

                                if (mPresenter == null)
                                    return
                                mPresenter?.onWatchLiveResponseSuccess(data)

                            } else {
                                // A failure reported by the server forwards its status message,
                                // which may itself be null.
                                if (data.status != null && mPresenter != null) {
                                    mPresenter?.onWatchLiveResponseFailure(data.status?.message)
                                    return
                                }
                                if (mPresenter == null)
                                    return
                                mPresenter?.onWatchLiveResponseFailure(
                                    mContext?.resources?.getString(R.string.error_no_data_available)
                                )
                            }
                        } else if (mPresenter != null) {
                            mPresenter?.onWatchLiveResponseFailure(
                                mContext?.resources?.getString(R.string.error_no_data_available)
                            )
                        }
                    } else {
                        if (mPresenter == null)
                            return

                        mPresenter?.onWatchLiveResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }
                } catch (e: Exception) {
                    e.message
                    // Any exception raised in the branches above, including one thrown inside a
                    // presenter callback, ends here and is reported as the generic failure.
                    if (mPresenter == null)
                        return

                    mPresenter!!.onWatchLiveResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                }
            }

            // Network errors and conversion errors produce the same generic message as an empty
            // body.
            override fun onFailure(call: Call<WatchLiveData?>, t: Throwable) {

                if (mPresenter == null)
                    return

                mPresenter?.onWatchLiveResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })
    }

    /**
     * Only a final destroy detaches the presenter. On a configuration change it is kept, so an
     * in-flight request can still report back.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration)
            mPresenter = null
    }
}
