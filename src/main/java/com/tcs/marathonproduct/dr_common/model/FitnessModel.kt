/*
 * Fetches fitness data, the how-to document and the runner count from the fitness base URL, and
 * reports each outcome to an IFitnessPresenter. Each public method builds a FitnessService through
 * ApiClient, enqueues one Retrofit call and sends the result to a success or error callback. Reads
 * by path go through responseHandler, which reads a "status" flag from an untyped JSON map. The
 * presenter's context, taken at construction, is used only to look up the no-data error text, and
 * transport failures report HTTP code 0.
 */
package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.RunnerCount
import com.tcs.marathonproduct.dr_common.presenter.IFitnessPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

class FitnessModel(presenter: IFitnessPresenter) : IFitnessModel {

    /**
     * Null when the presenter gives no context; noData then returns null instead of a message.
     */
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }

    override fun getData(token: String?, path: String?, fitnessPresenter: IFitnessPresenter?) {
        // Retrofit leaves out a header whose value is null, so If-None-Match is never sent; path
        // is an @Url, resolved against the fitness base URL.
        fitnessService().getData(token, null, path)?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                responseHandler(response, path, fitnessPresenter)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A transport failure has no HTTP code, so 0 is passed, and the message is the
                // generic no-data text rather than the throwable's.
                fitnessPresenter?.getDataError(noData(), 0, path)
            }
        })
    }

    override fun getProfileWorkLink(fitnessPresenter: IFitnessPresenter?) {
        fitnessService().getHowToWorkDoc()?.enqueue(object : Callback<DRWorkDoc> {
            override fun onResponse(call: Call<DRWorkDoc>, response: Response<DRWorkDoc>) {
                // Success needs both a 2xx response and status == true; a null body or a null
                // status fails the check and goes to the error callback.
                if (response.isSuccessful && response.body()?.status == true) {
                    fitnessPresenter?.getProfileWorkSuccess(response.body())
                } else {
                    fitnessPresenter?.getProfileDocError(noData())
                }
            }

            override fun onFailure(call: Call<DRWorkDoc>, t: Throwable) {
                fitnessPresenter?.getProfileDocError(noData())
            }
        })
    }

    /**
     * Sorts an untyped response into the presenter's success and error callbacks, keyed on the
     * body's "status" field.
     */
    private fun responseHandler(
        response: Response<Any>,
        path: String?,
        fitnessPresenter: IFitnessPresenter?
    ) {
        if (response.isSuccessful) {
            val responseData = response.body()
            // Gson parses a JSON object in a body declared as Any into a LinkedTreeMap; the safe
            // cast turns any other shape into null, which then takes the error branch.
            val data = responseData as? LinkedTreeMap<String, Any>

            // Concatenating with "" turns a missing key into "null", and parseBoolean ignores
            // case. So true and "TRUE" give true, while a missing status or "yes" gives false; for
            // example, {"status": true} reaches getDataSuccess.
            val status = java.lang.Boolean.parseBoolean("" + data?.get("status"))
            // A body without "message" passes the literal text "null" to the error callback.
            val msg = "" + data?.get("message")

            val flag = response.code()
            try {
                if (data != null) {
                    if (status) {
                        fitnessPresenter?.getDataSuccess(data, path)
                    } else {
                        fitnessPresenter?.getDataError(msg, flag, path)
                    }
                } else {
                    fitnessPresenter?.getDataError(msg, flag, path)
                }
            } catch (exception: Exception) {
                exception.message
                fitnessPresenter?.getDataError(msg, flag, path)
            }

        } else {
            try {
                val error = response.errorBody().toString()
                // Every non-2xx response reports the fixed text "Server issue" with the HTTP code,
                // for example 500, instead of the server's own message.
                fitnessPresenter?.getDataError("Server issue", response.code(), path)
            } catch (e: Exception) {
                e.message
            }

        }
    }

    override fun getRunnersCount(fitnessPresenter: IFitnessPresenter?) {
        fitnessService().getRunnersCount()?.enqueue(object : Callback<RunnerCount> {
            override fun onResponse(call: Call<RunnerCount>, response: Response<RunnerCount>) {
                val runnerCount = response.body()
                if (response.isSuccessful && runnerCount?.status == true) {
                    fitnessPresenter?.getRunnersCountSuccess(runnerCount)
                } else {
                    // The server's message is used first; when the body or its message is null,
                    // the no-data text goes out with the HTTP code.
                    fitnessPresenter?.getRunnersCountError(runnerCount?.message ?: noData(), response.code())
                }
            }

            override fun onFailure(call: Call<RunnerCount>, t: Throwable) {
                fitnessPresenter?.getRunnersCountError(noData(), 0)
            }
        })
    }

    /**
     * create is called on every request, so each call gets a new service proxy from the client
     * that ApiClient returns for the fitness base URL.
     */
    private fun fitnessService(): FitnessService =
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(FitnessService::class.java)

    private fun noData(): String? = mContext?.resources?.getString(R.string.error_no_data_available)

    /**
     * Retrofit interface for the fitness host; it also declares the privacy policy and tnc
     * documents, which LoginModel calls.
     */
    interface FitnessService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?

        @GET("howtodoc")
        fun getHowToWorkDoc(): Call<DRWorkDoc>?

        @GET("count")
        fun getRunnersCount(): Call<RunnerCount>?

        @GET("privacypolicy")
        fun getPrivacyPolicyDoc(): Call<DRWorkDoc>?

        @GET("tnc")
        fun getTermCondition(): Call<DRWorkDoc>?
    }
}
