package com.tcs.marathonproduct.race_ambassadors.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.race_ambassadors.presenter.IRaceAmbassadorPresenter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class RaceAmbassadorModel(private var mPresenter: IRaceAmbassadorPresenter?): IRaceAmbassadorModel{
    /**
     * Read once at construction and used only to build the no-data error message.
     */
    private val mContext: Context? = mPresenter?.getActivityContext()?.applicationContext

    /**
     * To get checkpoint responses from the race ambassador network call
     */
    private fun getCheckPointNetworkCall(checkpointInput: CheckpointInput) {
        // Builds a client for the ambassadors base URL; enqueue runs the call asynchronously, and
        // on Android Retrofit delivers the callbacks on the main thread.
        ApiClient.getClient(GlobalCodes.BASE_URL_AMBASSADORS).create(SearchRunnerApiInterface::class.java)
            .getCheckPoints(checkpointInput).enqueue(object : Callback<CheckpointResult> {
                // Transport failures such as no network or a timeout arrive here, never in
                // onResponse.
                override fun onFailure(call: Call<CheckpointResult>, t: Throwable) {
                    mPresenter?.onCheckPointsResponseFailure(t.message)
                }

                override fun onResponse(
                    call: Call<CheckpointResult>,
                    response: Response<CheckpointResult>
                ) {
                    try {
                        // An HTTP success is not enough: status false and a missing body are both
                        // reported as failures.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                if (it.status!!)
                                    mPresenter?.onCheckPointsResponseSuccess(it)
                                else
                                    mPresenter?.onCheckPointsResponseFailure(it.message)
                            } ?: run {
                                mPresenter?.onCheckPointsResponseFailure(
                                    mContext!!.resources.getString(R.string.error_no_data_available)
                                )
                            }
                        } else {
                            // For a non-2xx reply, the HTTP reason phrase is passed on as the
                            // error text, or the default text when it is empty.
                            mPresenter?.onCheckPointsResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            })
    }

    /**
     * Interface to get the api services using Retrofit library to get the responses
     */
    interface SearchRunnerApiInterface {
        /**
         * Posted relative to BASE_URL_AMBASSADORS, with CheckpointInput as the request body.
         */
        @POST("RaceAmbassador")
        fun getCheckPoints(@Body checkpointInput: CheckpointInput): Call<CheckpointResult>
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput) {
        getCheckPointNetworkCall(checkpointInput)
    }
}
