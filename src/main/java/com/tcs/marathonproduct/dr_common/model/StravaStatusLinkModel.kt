/*
 * Fetches the Strava authorization page link and the Strava link status for a token from the
 * fitness base URL, and reports them to an IStravaStatusLinkPresenter. The link call reuses
 * StravaModel's StravaService and succeeds only on a 2xx response with a true body status. The
 * status call uses this file's LinkService and treats any 2xx response with a body as success,
 * turning its "status" field into a Boolean.
 */
package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.StravaWebPageResponseBean
import com.tcs.marathonproduct.dr_common.presenter.IStravaStatusLinkPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

class StravaStatusLinkModel(presenter: IStravaStatusLinkPresenter) : IStravaStatusLinkModel {
    /**
     * Set once from the presenter; when it is null, noData gives null messages.
     */
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }

    override fun getStravaLink(token: String?, stravaPresenter: IStravaStatusLinkPresenter?) {
        // The auth page call is declared with the other Strava calls.
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(StravaModel.StravaService::class.java)
            .getStravaLink(token)?.enqueue(object : Callback<StravaWebPageResponseBean?> {
                override fun onResponse(call: Call<StravaWebPageResponseBean?>, response: Response<StravaWebPageResponseBean?>) {
                    val body = response.body()
                    if (response.isSuccessful && body?.status == true) {
                        stravaPresenter?.getStravaLinkSuccess(body)
                    } else {
                        // The server's message is used first, then the no-data text; the HTTP code
                        // goes with it, or 0 when no response arrived.
                        stravaPresenter?.getStravaLinkError(body?.message ?: noData(), response.code())
                    }
                }

                override fun onFailure(call: Call<StravaWebPageResponseBean?>, t: Throwable) {
                    stravaPresenter?.getStravaLinkError(noData(), 0)
                }
            })
    }
    /**
     * Both error paths pass the caller's code instead of an HTTP status, so the presenter sees the
     * same code for a 500 and for a dropped connection.
     */
    override fun getStravaStatus(token: String?, code: Int,linkPresenter: IStravaStatusLinkPresenter?) {
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(LinkService::class.java)
            .getStravaStatus(token)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The body must be a JSON object or absent, since this cast sits outside any
                    // try. Success does not depend on the status value: {"status": false} still
                    // reaches getStravaStatusSuccess with false, and a body with no status gives
                    // parseBoolean("null"), which is also false.
                    val data = response.body() as LinkedTreeMap<*, *>?
                    if (response.isSuccessful && data != null) {
                        // "status" tells whether the runner's Strava account is linked.
                        linkPresenter?.getStravaStatusSuccess(java.lang.Boolean.parseBoolean("" + data["status"]))
                    } else {
                        linkPresenter?.getStravaStatusError(noData(), code)
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    linkPresenter?.getStravaStatusError(noData(), code)
                }
            })
    }

    private fun noData(): String? = mContext?.resources?.getString(R.string.error_no_data_available)

    /**
     * getStravaStatus is a GET to strava/status that carries only the token header.
     */
    interface LinkService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?

        @GET("strava/status")
        fun getStravaStatus(
            @Header("token") token: String?
        ): Call<Any>?
    }
}
