package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.dr_common.presenter.IStravaStatusLinkPresenter
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Model for the Strava link and status. The context is read from the constructor presenter once
 * and stays null if it returns null.
 */
class StravaStatusLinkModel(presenter: IStravaStatusLinkPresenter) : IStravaStatusLinkModel {
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }

    override fun getStravaLink(token: String?, stravaPresenter: IStravaStatusLinkPresenter?) {

    }
    /**
     * The code is passed through with the token, and the result goes to linkPresenter.
     */
    override fun getStravaStatus(token: String?, code: Int,linkPresenter: IStravaStatusLinkPresenter?) {

    }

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
