/*
 * Fetches race-day highlight video details from the RaceDayHighlights endpoint and reports the
 * result to the presenter passed to the constructor. getLiveStreamVideoDetails builds a request
 * and enqueues it asynchronously through Retrofit. The callback then sends the parsed body either
 * to the presenter's success method or, for every other outcome, to its failure method. The
 * application context is captured at call time so the callback can resolve a fallback error
 * message. After onDestroy clears the presenter, late callbacks still run, but their deliveries do
 * nothing.
 */
package com.tcs.marathonproduct.race_highlight.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.race_highlight.beans.RaceHighLightData
import com.tcs.marathonproduct.race_highlight.beans.RaceHighLightRequest
import com.tcs.marathonproduct.race_highlight.presenter.IRaceHighlightPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class RaceHighlightModel(private var mPresenter: IRaceHighlightPresenter?) : IRaceHighlightModel {
    /**
     * Set again on each fetch. It stays null if the presenter had no activity context, and in that
     * case the failure messages are null.
     */
    private var mContext: Context? = null

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // The presenter is released on every destroy, whether or not the configuration changes.
        mPresenter = null

    }


    override fun getLiveStreamVideoDetails(selectedLanguage: String?, marathonName: String?) {
        mContext = mPresenter?.getActivityContext()?.applicationContext
        val runnerDetailsRequest = RaceHighLightRequest(marathonName, selectedLanguage)
        val apiService: HighlightApiService =
            ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
                .create(HighlightApiService::class.java)
        val call: Call<RaceHighLightData> = apiService.getLivevideoDetails(runnerDetailsRequest)
        // Asynchronous, so the method returns at once, and either onResponse or onFailure runs
        // later.
        call.enqueue(object : Callback<RaceHighLightData> {
            override fun onResponse(
                call: Call<RaceHighLightData>,
                resp: Response<RaceHighLightData>
            ) {
                try {

                    if (resp.isSuccessful) {
                        val response: RaceHighLightData? = resp.body()
                        if (null != response) {
                            // Only a status code equal to "0" counts as success. For example, code
                            // "3" with message "Closed" reports "Closed" as the failure, while a
                            // missing status reports the generic no-data string.
                            if (response.status?.code?.equals("0") == true) {
                                mPresenter?.onRaceHighlightResponseSuccess(response)
                            }else if(response.status != null)
                                mPresenter?.onRaceHighlightResponseFailure(response.status!!.message)

                            else {
                                mPresenter?.onRaceHighlightResponseFailure(mContext?.resources?.getString(
                                    R.string.error_no_data_available))
                            }
                        } else {
                            mPresenter?.onRaceHighlightResponseFailure(mContext?.resources?.getString(
                                R.string.error_no_data_available))
                        }

                    } else {
                        // Non-2xx HTTP responses, null bodies and any exception thrown while
                        // handling the body all end in the same generic message.
                        mPresenter?.onRaceHighlightResponseFailure(mContext?.resources?.getString(
                            R.string.error_no_data_available))
                    }
                } catch (e: Exception) {
                    mPresenter?.onRaceHighlightResponseFailure(mContext?.resources?.getString(
                        R.string.error_no_data_available))
                }


            }

            // Network and conversion errors drop the throwable and report the generic message.
            override fun onFailure(call: Call<RaceHighLightData>, t: Throwable) {
                mPresenter?.onRaceHighlightResponseFailure(mContext?.resources?.getString(
                    R.string.error_no_data_available))
            }
        })
    }

    /**
     * Api call interface for RaceDayHighlights api
     */
    interface HighlightApiService {
        @POST("RaceDayHighlights")
        fun getLivevideoDetails(@Body liveRequest: RaceHighLightRequest?): Call<RaceHighLightData>
    }

}
