/*
 * Loads race-ready start-line data over the network and hands the outcome back to the presenter,
 * which is its only consumer. A call to getRaceReadyData builds a Retrofit service on the common
 * base URL, POSTs a request built from the marathon name and language, and receives the answer
 * asynchronously. A response counts as a success only when its status code is the string "0".
 * Every other outcome becomes a failure message. The presenter reference is cleared on final
 * destroy, so callbacks arriving after that do nothing.
 */
package com.tcs.marathonproduct.race_ready.star_line.model

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.race_ready.star_line.beans.RaceReadyParent
import com.tcs.marathonproduct.race_ready.star_line.beans.RaceReadyRequest
import com.tcs.marathonproduct.race_ready.star_line.presenter.IRaceReadyPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class RaceReadyModel(private var mPresenter: IRaceReadyPresenter?) : IRaceReadyModel {
    private var mContext: Context? = null

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getRaceReadyData(selectedLanguage: String?, marathonName: String?) {
        // Captured before the request is queued so the callbacks can resolve the fallback error
        // string. If the presenter or its activity is already gone, this stays null and the
        // fallback message passed on is null.
        mContext = mPresenter?.getActivityContext()?.applicationContext
        val retrofit = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
        val service = retrofit.create(RaceReadyService::class.java)
        // RaceReadyRequest takes the marathon name first and the language second, the reverse of
        // this method's parameter order.
        service.getRaceReadyTypeData(RaceReadyRequest(marathonName, selectedLanguage))
                .enqueue(object : Callback<RaceReadyParent> {
                    override fun onResponse(call: Call<RaceReadyParent>, response: Response<RaceReadyParent>) {
                        var mRaceReadyParent: RaceReadyParent?
                        try {
                            if (response.isSuccessful) {
                                mRaceReadyParent = response.body()
                                if (mRaceReadyParent != null) {
                                    // A null status also lands in the else branch, because a null
                                    // code is not equal to "0". For example, code "1" with message
                                    // "Closed" forwards "Closed" as the failure.
                                    if (mRaceReadyParent.status?.code == "0") {
                                        mPresenter?.onRaceReadyResponseSuccess(mRaceReadyParent)
                                        return
                                    } else {
                                        // The server's own message is forwarded even if it is
                                        // null. The presenter then substitutes the generic no-data
                                        // string.
                                        if(mRaceReadyParent.status != null) mPresenter?.onRaceReadyResponseFailure(mRaceReadyParent.status?.message)
                                        else mPresenter?.onRaceReadyResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                    }
                                } else {
                                    mPresenter?.onRaceReadyResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                }
                            } else {
                                // A non-2xx HTTP status is treated the same as an empty body.
                                mPresenter?.onRaceReadyResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }
                        } catch (e: Exception) {
                            e.message
                            // The try also wraps the presenter callbacks. An exception thrown
                            // inside the success handler therefore ends here and is reported as a
                            // generic failure after the success call has already begun.
                            mPresenter?.onRaceReadyResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    }

                    // Called for transport errors, or when the body cannot be converted into
                    // RaceReadyParent.
                    override fun onFailure(call: Call<RaceReadyParent>, t: Throwable) {
                        mPresenter?.onRaceReadyResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }
                })
    }

    /**
     * The presenter reference is dropped only on final destroy. On a configuration change it stays set.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration) {
            mPresenter = null
        }
    }

    /**
     * The path is resolved against the base URL, and the request object is serialized as the POST
     * body.
     */
    internal interface RaceReadyService {
        @POST("getToTheStartLine")
        fun getRaceReadyTypeData(@Body searchRunnerRequestBody: RaceReadyRequest?): Call<RaceReadyParent>
    }
}
