/*
 * Performs the landing page's two network calls through Retrofit and passes their outcomes to the
 * timer presenter. getApiKey fetches a public key from the VR base URL. getTimer posts the
 * marathon and language to the common base URL. Both run asynchronously through enqueue and answer
 * through presenter callbacks. A fresh timer response stores the module version list and race time
 * in shared preferences, then signals success with the server's Date header reformatted. All
 * callbacks share the presenter reference, and onDestroy clears it, so responses that arrive later
 * are dropped.
 */
package com.tcs.marathonproduct.landing_page.model

import android.content.Context

import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.landing_page.beans.MasterDataRequestBody
import com.tcs.marathonproduct.landing_page.beans.PublicKeyData
import com.tcs.marathonproduct.landing_page.beans.Timer
import com.tcs.marathonproduct.landing_page.presenter.ILandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPageTimerPresenter

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class LandingPageTimerModel(mPresenter: LandingPageTimerPresenter) : ILandingPageTimerModel {
    /**
     * Nullable because onDestroy clears it; every callback checks it first, so responses arriving
     * after destroy notify no one.
     */
    private var mPresenter: ILandingPageTimerPresenter? = null
    /**
     * Read once at construction and never reassigned or cleared; every preference read and write
     * below uses it.
     */
    private val mContext: Context?

    interface LandingPageWebServices {
        @GET("openAPI/publicKey")
        fun getApi(): Call<PublicKeyData>

        @POST("Time")
        fun getTime(@Body masterDataRequestBody: MasterDataRequestBody): Call<Timer>

    }

    /**
     * The presenter's getActivityContext goes through its view, which works because the presenter
     * stores the view before constructing this model.
     */
    init {
        this.mPresenter = mPresenter
        mContext = mPresenter.getActivityContext()
    }

    override fun getApiKey() {
        val apiService = ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(
            LandingPageWebServices::class.java
        )
        val call = apiService.getApi()
        call.enqueue(object : Callback<PublicKeyData> {
            override fun onResponse(call: Call<PublicKeyData?>, response: Response<PublicKeyData?>) {
                val statusCode = response.code()
                if (response.isSuccessful) {
                    val mainData = response.body()
                    try {
                        if (mainData != null) {
                            // A null status makes !! throw, and the catch below reports that as
                            // "Server error", the same as a missing body.
                            if (mainData.status!!) {
                                if (mPresenter != null) {
                                    mPresenter!!.onPublicKeyResponseSuccess(mainData)
                                }
                            } else {
                                if (mPresenter != null) {
                                    // With status false, the publicKey field is sent as the error
                                    // message, together with the HTTP code.
                                    mPresenter!!.onPublicKeyFailure(mainData.publicKey,statusCode)
                                }
                            }
                        } else {
                            if (mPresenter != null) {
                                mPresenter!!.onPublicKeyFailure("Server error",statusCode)
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                        if (mPresenter != null) {
                            mPresenter!!.onPublicKeyFailure("Server error",statusCode)
                        }
                    }
                } else {
                    try {
                        response.errorBody().toString()
                        if (mPresenter != null) {
                            mPresenter!!.onPublicKeyFailure("Server error",statusCode)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            override fun onFailure(call: Call<PublicKeyData?>, t: Throwable) {
                if (mPresenter != null) {
                    // Code 0 marks a failure with no HTTP response, unlike the HTTP codes sent on
                    // the other paths.
                    mPresenter!!.onPublicKeyFailure("Server error",0)
                }
            }
        })
    }

    override fun getAppContext(): Context? {
        // Returns null after onDestroy clears the presenter; the catch also turns a throw from the
        // presenter's view lookup into null.
        return try {
            mPresenter?.getAppContext()
        } catch (e: Exception) {
            e.message
            null
        }
    }



    /**
     * The presenter skips this call when its nullable marathon name is null.
     */
    override fun getTimer(marathonName: String,selectedLanguage:String?) {
        try {
            mContext?.let {  LibrarySharedPreferenceManager.getSavedStringDataFromPrefForVersioning(
                it,
                LibraryUtils.newKey(
                    "lastTimerVersion"
                )
            )  }
            val apiService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(
                LandingPageWebServices::class.java
            )
            val call = apiService.getTime(MasterDataRequestBody(selectedLanguage,marathonName))
            call.enqueue(object : Callback<Timer> {
                override fun onResponse(call: Call<Timer?>, response: Response<Timer?>) {
                    try {
                        // Converted before branching, so every success path reports the same
                        // reformatted server time, or null if the header is missing or
                        // unparseable.
                        val responseDate =
                            formatResponseDate(response.headers()["date"])
                        // OkHttp reports a revalidated cache hit as a cached 200 whose
                        // networkResponse is 304, and a 304 may also be the final code. Both count
                        // as success, and the body is not read or saved, so the stored versions
                        // and race time stay unchanged.
                        if (!response.isSuccessful) {
                            if (response.raw().networkResponse() != null &&
                                response.raw().networkResponse()!!.code() == 304
                            ) {
                                if (mPresenter != null) {
                                    mPresenter!!.onTimerResponseSuccess(responseDate)
                                }
                            } else {
                                if (mPresenter != null) {
                                    mPresenter!!.onTimerResponseFailure(response.message())
                                }
                            }
                        } else {
                            if (response.raw().networkResponse() != null &&
                                response.raw().networkResponse()!!.code() == 304
                            ) {
                                if (mPresenter != null) {
                                    mPresenter!!.onTimerResponseSuccess(responseDate)
                                }
                            } else {
                                // Only a fresh 2xx body updates stored state; both values are
                                // written before the presenter is notified, so anything it
                                // triggers reads the new data.
                                val timer = response.body()
                                if (timer != null) {
                                    saveModuleLatesVersions(timer)
                                    saveRaceTime(timer.raceTime)
                                    if (mPresenter != null) {
                                        mPresenter!!.onTimerResponseSuccess(responseDate)
                                    }
                                } else {
                                    // A 2xx response with an empty body is reported as failure,
                                    // using the HTTP reason phrase.
                                    if (mPresenter != null) {
                                        mPresenter!!.onTimerResponseFailure(response.message())
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while handling the response ends the callback without any
                        // presenter notification.
                        e.message
                    }
                }

                override fun onFailure(call: Call<Timer?>, t: Throwable) {
                    if (mPresenter != null) {
                        mPresenter!!.onTimerResponseFailure("Error")
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Parses an HTTP Date header (day and month names in English, whatever the device locale) and
     * rewrites it as "yyyy-MM-dd HH:mm:ss". Both sides use GMT, so the clock time stays the same
     * and only the layout changes. A null or malformed header throws inside and yields null.
     */
    private fun formatResponseDate(responseTime: String?): String? {
        return try {
            val dt = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
            dt.timeZone = TimeZone.getTimeZone("GMT")
            val eventStartNewDate = dt.parse(responseTime)
            val newDt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            newDt.timeZone = TimeZone.getTimeZone("GMT")
            newDt.format(eventStartNewDate)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private fun saveCurrentTime(responseTime: String?) {
        try {
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                "time",
                responseTime
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The list goes to LibraryUtils.setNewVersion only when it is non-empty and a context exists;
     * otherwise stored versions stay untouched.
     */
    private fun saveModuleLatesVersions(timer: Timer) {
        try {
            val list = timer.dataList
            if (list != null && list.size > 0) {
                if (mContext != null) {
                    LibraryUtils.setNewVersion(mContext, list)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A null race time keeps whatever value was stored under "raceTime" before.
     */
    private fun saveRaceTime(raceTime: String?) {
        try {
            if (raceTime != null) {
                LibrarySharedPreferenceManager.saveStringDataInPref(
                    mContext,
                    "raceTime",
                    raceTime
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * The enqueued calls are not cancelled; their callbacks still run but find mPresenter null.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        try {
            mPresenter = null
        } catch (e: Exception) {
            e.message
        }
    }
}
