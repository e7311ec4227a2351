/*
 * Declares the Retrofit POST endpoints of the push middleware: register, deregister and favourite
 * updates, each with a variant that takes a VRGetRegIDEncryptedRequest body at a path ending in
 * Encrypt. Paths are relative, so they resolve against the Retrofit base URL, and each method only
 * builds a Call that runs once it is executed or enqueued.
 */
package com.brimeria.marathon2014.push.middleware.net

import com.brimeria.marathon2014.common.beans.push.PushPayload
import com.brimeria.marathon2014.common.beans.push.PushResponse
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGetRegIDEncryptedRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MiddlewareAPI {
    @POST("push/register")
    fun registerCall(@Body payloadData: PushPayload?): Call<PushResponse>?

    @POST("push/deregister")
    fun deRegisterCall(@Body payloadData: PushPayload?): Call<PushResponse>?

    @POST("push/updatefavourite")
    fun postFavoritesCall(@Body payloadData: UpdateFavoriteRequest?): Call<PushResponse>?


    @POST("push/registerEncrypt")
    fun registerEncCall(@Body payloadData: VRGetRegIDEncryptedRequest?): Call<PushResponse>?


    @POST("push/deregisterEncrypt")
    fun deRegisterEncCall(@Body payloadData: VRGetRegIDEncryptedRequest?): Call<PushResponse>?

    @POST("push/updatefavouriteEncrypt")
    fun postEncryptedFavoritesCall(@Body payloadData: VRGetRegIDEncryptedRequest?): Call<PushResponse>?


}
