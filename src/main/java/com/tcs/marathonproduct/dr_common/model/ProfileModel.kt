/*
 * Fetches profile data by path from the fitness base URL and passes it to an IProfilePresenter.
 * The response is read as an untyped JSON map. A true "status" field selects
 * getProfileDataSuccess; every other outcome goes to getProfileDataError, with code 0 for a
 * transport failure.
 */
package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.presenter.IProfilePresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

class ProfileModel(presenter: IProfilePresenter) : IProfileModel {

    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }


    override fun getProfileData(
        token: String?,
        path: String?,
        profilepresenter: IProfilePresenter?
    ) {
        // A new ProfileService is created for each request; the null If-None-Match value keeps
        // that header off the request.
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(ProfileService::class.java)
            .getData(token, null, path)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    responseHandler(response, path, profilepresenter)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A transport failure reports the fixed text "Server issue" with code 0, not a
                    // localized string.
                    profilepresenter?.getProfileDataError("Server issue", 0, path)
                }
            })
    }

    private fun responseHandler(
        response: Response<Any>,
        path: String?,
        fitnessPresenter: IProfilePresenter?
    ) {
        if (response.isSuccessful) {
            val responseData = response.body()
            // The body must be a JSON object or absent, because this cast runs outside the try and
            // any other shape is not caught here.
            val data = responseData as LinkedTreeMap<String, Any>?

            val status = java.lang.Boolean.parseBoolean("" + data?.get("status"))
            // "" + null gives "null", so a body without "message" reports the text "null".
            val msg = "" + data?.get("message")

            val flag = response.code()
            try {
                if (data != null) {
                    if (status) {
                        fitnessPresenter?.getProfileDataSuccess(data, path)
                    } else {
                        fitnessPresenter?.getProfileDataError(msg, flag, path)
                    }
                } else {
                    fitnessPresenter?.getProfileDataError(msg, flag, path)
                }
            } catch (exception: Exception) {
                exception.message
                fitnessPresenter?.getProfileDataError(msg, flag, path)
            }

        } else {
            try {
                val error = response.errorBody().toString()
                // A non-2xx response reports "Server issue" with the HTTP code, for example 401;
                // the error body is not passed on.
                fitnessPresenter?.getProfileDataError("Server issue", response.code(), path)
            } catch (e: Exception) {
                e.message
            }
        }
    }


    interface ProfileService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?
    }
}
