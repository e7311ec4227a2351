/*
 * Describes the virtual-run backend as a Retrofit service: each member maps one relative path to
 * an HTTP method and yields a Call that does nothing until executed or enqueued, and each Call
 * runs once. Most calls send a token header with a VRGetRegIDEncryptedRequest body, and most
 * writes answer with VRStatusResponce.
 */
package com.tcs.marathonproduct.virtualrun.vr.model

import com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint.VRProfileData
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.LoginOTPRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGetRegIDEncryptedRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGpsResult
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRSearchResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStatusResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter.SupporterEmailRead
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter.SupporterLiveStatus

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SearchRunnerApiInterface {
    /**
     * Declared as a property, so Retrofit implements its getter and every read builds a fresh Call
     * for the timer endpoint.
     */
    @get:GET("openAPI/timer")
    val startAndEndTime: Call<VRStartEndTime>

    /**
     * Shares the auth/login path with loginWithOTP; the two differ only in body type,
     * VRGetRegIDEncryptedRequest here and LoginOTPRequest there.
     */
    @POST("auth/login")
    fun getLogin(@Body loginRequest: VRGetRegIDEncryptedRequest?): Call<VRLoginResponce>

    /**
     * Retrofit leaves out a header whose value is null, so a null token sends the request with no
     * token header.
     */
    @POST("auth/logout")
    fun logout(@Header("token") token: String?): Call<VRStatusResponce>

    @POST("auth/requestotp")
    fun requestOTP(@Body data: VRGetRegIDEncryptedRequest?): Call<VRStatusResponce>?

    @POST("auth/refreshToken")
    fun refreshToken(@Header("token") token: String?, @Body data: VRGetRegIDEncryptedRequest?): Call<VRLoginResponce>?

    @GET("user/profile")
    fun getProfile(@Header("token") token: String?): Call<VRProfileData>

    /**
     * The argument named token fills the {searchKey} segment, and Retrofit rejects a null path
     * value with IllegalArgumentException when the call is built.
     */
    @GET("user/search/{searchKey}")
    fun search(@Path("searchKey") token: String?): Call<VRSearchResponce>?

    @POST("run/begin")
    fun getStatus(
        @Header("token") token: String?,
        @Body data: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    @POST("run/end")
    fun getStatusEnd(
        @Header("token") token: String?,
        @Body endData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    /**
     * location/update and liveTracking/add take the same header and body and both return
     * VRGpsResult; only the path differs.
     */
    @POST("location/update")
    fun getLocationData(
        @Header("token") token: String?,
        @Body locationUpdate: VRGetRegIDEncryptedRequest?
    ): Call<VRGpsResult>

    @POST("liveTracking/add")
    fun postPaginatedData(
        @Header("token") token: String?,
        @Body locationUpdate: VRGetRegIDEncryptedRequest?
    ): Call<VRGpsResult>

    @GET("location/clearRunData/{searchKey}")
    fun restartRun(@Path("searchKey") token: String?): Call<VRStatusResponce>

    @POST("split/add")
    fun sendSplits(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    /**
     * Typed as Call<Any>, so the body arrives as whatever the configured converter makes of
     * untyped JSON.
     */
    @POST("test/submitRemarks")
    fun getFinalDataRemarks(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<Any>

    @POST("supporter/add")
    fun addSupporter(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    @POST("supporter/liveTrackingSharing")
    fun LiveTrackingSupporter(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    /**
     * Same path as LiveTrackingSupporter but GET, reading the sharing state into
     * SupporterLiveStatus instead of setting it.
     */
    @GET("supporter/liveTrackingSharing")
    fun GetLiveTrackingSupporter(@Header("token") token: String?): Call<SupporterLiveStatus>

    @GET("supporter/read")
    fun readSupporter(@Header("token") token: String?): Call<SupporterEmailRead>

    @POST("supporter/update")
    fun updateSupporter(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    @POST("supporter/delete")
    fun deleteSupporter(
        @Header("token") token: String?,
        @Body finalData: VRGetRegIDEncryptedRequest?
    ): Call<VRStatusResponce>

    /**
     * The supporter-auth paths parallel the auth ones: this requests an OTP, supporterLogin posts
     * a LoginOTPRequest, and supporterLogout posts with no header or body.
     */
    @POST("supporter-auth/requestotp")
    fun SupporterRequestOTP(@Body data: VRGetRegIDEncryptedRequest?): Call<VRStatusResponce>?

    @POST("auth/login")
    fun loginWithOTP(@Body data: LoginOTPRequest?): Call<VRLoginResponce>?

    @POST("supporter-auth/login")
    fun supporterLogin(@Body data: LoginOTPRequest?): Call<VRLoginResponce>?

    @POST("supporter-auth/logout")
    fun supporterLogout(): Call<VRStatusResponce>?
}
