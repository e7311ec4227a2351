/*
 * Reads Strava-related data by path, sends a Strava authorization code and starts a Strava sync,
 * all against the fitness base URL with the user token in a header. Results go to an
 * IStravaPresenter. The typed calls succeed only on a 2xx response whose body status is true;
 * otherwise they send the server's message or a localized no-data text. The read by path goes
 * through responseHandler, which checks a "status" field in a JSON map. Transport failures report
 * code 0, and StravaStatusLinkModel uses the auth-page call declared in StravaService.
 */
package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeReqBean
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean
import com.tcs.marathonproduct.dr_common.beans.StravaWebPageResponseBean
import com.tcs.marathonproduct.dr_common.presenter.IStravaPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

class StravaModel(presenter: IStravaPresenter) : IStravaModel {

    /**
     * Taken from the presenter once; a null context makes noData return null.
     */
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }


    override fun getStravaData(
        token: String?,
        path: String?,
        profilepresenter: IStravaPresenter?
    ) {
        // The null If-None-Match argument means Retrofit sends no such header; path may be
        // relative to the fitness base URL or absolute, since it is an @Url.
        stravaService().getData(token, null, path)?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                responseHandler(response, path, profilepresenter)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Uses the fixed text "Server issue", unlike the typed calls below, which use
                // noData.
                profilepresenter?.getStravaDataError("Server issue", 0, path)
            }
        })
    }

    override fun sendAuthCodeStrava(
        sendAuthCodeReqBean: SendAuthCodeReqBean?,
        token: String?,
        stravaPresenter: IStravaPresenter?
    ) {
        // The token goes in the "token" header, and the bean goes as the JSON body of a POST to
        // strava/sendauthcode.
        stravaService().sendAuthCodeStrava(token, sendAuthCodeReqBean)?.enqueue(object : Callback<SendAuthCodeResponseBean?> {
            override fun onResponse(call: Call<SendAuthCodeResponseBean?>, response: Response<SendAuthCodeResponseBean?>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    stravaPresenter?.sendAuthCodeStravaSuccess(body)
                } else {
                    // For example, a 200 whose body has status false sends that body's message
                    // with code 200; a 4xx has a null body, so noData goes out with the 4xx code.
                    stravaPresenter?.sendAuthCodeStravaError(body?.message ?: noData(), response.code())
                }
            }

            override fun onFailure(call: Call<SendAuthCodeResponseBean?>, t: Throwable) {
                stravaPresenter?.sendAuthCodeStravaError(noData(), 0)
            }
        })
    }

    override fun syncStrava(
        token: String?,
        stravaPresenter: IStravaPresenter?
    ) {
        // A GET to strava/sync with only the token header; the reply uses the same response bean
        // as sendauthcode.
        stravaService().syncStrava(token)?.enqueue(object : Callback<SendAuthCodeResponseBean?> {
            override fun onResponse(call: Call<SendAuthCodeResponseBean?>, response: Response<SendAuthCodeResponseBean?>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    stravaPresenter?.syncStravaSuccess(body)
                } else {
                    stravaPresenter?.syncStravaError(body?.message ?: noData(), response.code())
                }
            }

            override fun onFailure(call: Call<SendAuthCodeResponseBean?>, t: Throwable) {
                stravaPresenter?.syncStravaError(noData(), 0)
            }
        })
    }

    /**
     * Creates the service on every call from the client that ApiClient returns for the fitness
     * host.
     */
    private fun stravaService(): StravaService =
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(StravaService::class.java)

    private fun noData(): String? = mContext?.resources?.getString(R.string.error_no_data_available)

    private fun responseHandler(
        response: Response<Any>,
        path: String?,
        fitnessPresenter: IStravaPresenter?
    ) {
        if (response.isSuccessful) {
            val responseData = response.body()
            // The body must be a JSON object or absent, because this cast runs outside the try and
            // a different shape is not caught here.
            val data = responseData as LinkedTreeMap<String, Any>?

            val status = java.lang.Boolean.parseBoolean("" + data?.get("status"))
            // A missing "status" or "message" becomes the string "null". parseBoolean("null") is
            // false, so such a body ends in getStravaDataError with the text "null".
            val msg = "" + data?.get("message")

            val flag = response.code()
            try {
                if (data != null) {
                    if (status) {
                        fitnessPresenter?.getStravaDataSuccess(data, path)
                    } else {
                        fitnessPresenter?.getStravaDataError(msg, flag, path)
                    }
                } else {
                    fitnessPresenter?.getStravaDataError(msg, flag, path)
                }
            } catch (exception: Exception) {
                exception.message
                fitnessPresenter?.getStravaDataError(msg, flag, path)
            }

        } else {
            try {
                val error = response.errorBody().toString()
                // Any non-2xx response is reported as "Server issue" with its HTTP code.
                fitnessPresenter?.getStravaDataError("Server issue", response.code(), path)
            } catch (e: Exception) {
                e.message
            }
        }
    }


    /**
     * Every method sends the token header; getStravaLink is called from StravaStatusLinkModel, not
     * from this class.
     */
    interface StravaService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?


        @GET("strava/getauthpage")
        fun getStravaLink(
            @Header("token") token: String?
        ): Call<StravaWebPageResponseBean?>?

        @POST("strava/sendauthcode")
        fun sendAuthCodeStrava(
            @Header("token") token: String?,
            @Body sendAuthCodeReqBean: SendAuthCodeReqBean?
        ): Call<SendAuthCodeResponseBean?>?

        @GET("strava/sync")
        fun syncStrava(
            @Header("token") token: String?
        ): Call<SendAuthCodeResponseBean?>?
    }
}
