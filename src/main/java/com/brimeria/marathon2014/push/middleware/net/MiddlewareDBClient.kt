/*
 * Builds one Retrofit service over OkHttp with Gson conversion, rooted at the data interface's
 * baseURL, and sends the register, deregister and favourite-update calls through it. Each call is
 * enqueued asynchronously. A 2xx answer goes to the matching success callback; any other HTTP
 * status reports the response message, and a transport error reports the throwable's message.
 * Callers get the shared client from getInstance, which builds it on first use only.
 */
package com.brimeria.marathon2014.push.middleware.net

import com.brimeria.marathon2014.common.beans.push.PushPayload
import com.brimeria.marathon2014.common.beans.push.PushResponse
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends the push middleware requests (MiddlewareAPI) to the base URL of the data interface and
 * reports each answer to its listener.
 */
class MiddlewareDBClient private constructor(middlewareDataInterface: MiddlewareDataInterface) {

    private val api: MiddlewareAPI

    init {
        val builder = OkHttpClient.Builder()
        // baseURL is force-unwrapped, so a null URL throws NullPointerException when the client is
        // first built; Retrofit also rejects a base URL that does not end in "/".
        api = Retrofit.Builder()
            .baseUrl(middlewareDataInterface.baseURL!!)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MiddlewareAPI::class.java)
    }

    fun registerRequest(payload: PushPayload, listener: InstantFCMRegistrationListener) {
        // If the service returns no Call, nothing is enqueued and the listener is never called;
        // the same holds for the two methods below.
        api.registerCall(payload)?.enqueue(object : Callback<PushResponse> {
            override fun onResponse(call: Call<PushResponse>, response: Response<PushResponse>) {
                if (response.isSuccessful) listener.onRegisterSuccess() else listener.onRegisterFailure(response.message())
            }

            override fun onFailure(call: Call<PushResponse>, t: Throwable) {
                listener.onRegisterFailure(t.message)
            }
        })
    }

    fun deRegisterRequest(payload: PushPayload, listener: InstantFCMDeregistrationListener) {
        api.deRegisterCall(payload)?.enqueue(object : Callback<PushResponse> {
            override fun onResponse(call: Call<PushResponse>, response: Response<PushResponse>) {
                if (response.isSuccessful) listener.onDeregisterSuccess() else listener.onDeregisterFailure(response.message())
            }

            override fun onFailure(call: Call<PushResponse>, t: Throwable) {
                listener.onDeregisterFailure(t.message)
            }
        })
    }

    fun postFavoriteRequest(request: UpdateFavoriteRequest, listener: InstantFCMPostFavListener) {
        api.postFavoritesCall(request)?.enqueue(object : Callback<PushResponse> {
            override fun onResponse(call: Call<PushResponse>, response: Response<PushResponse>) {
                // The parsed body is passed on as returned by response.body(), which may be null.
                if (response.isSuccessful) listener.onPostFavUpdatedSuccess(response.body()) else listener.onPostFavUpdatedFailure(response.message())
            }

            override fun onFailure(call: Call<PushResponse>, t: Throwable) {
                listener.onPostFavUpdatedFailure(t.message)
            }
        })
    }

    companion object {
        private var instance: MiddlewareDBClient? = null

        /**
         * One client per process, built from the first data interface given.
         */
        @JvmStatic
        fun getInstance(middlewareDataInterface: MiddlewareDataInterface): MiddlewareDBClient? {
            // Only the first argument is used; later calls return the existing client even if they
            // are given a different data interface.
            if (instance == null) {
                instance = MiddlewareDBClient(middlewareDataInterface)
            }
            return instance
        }
    }
}
