/*
 * Posts encrypted survey data to two endpoints through Retrofit and reports each outcome
 * asynchronously to the presenter. Each method builds a new service, wraps its three strings in a
 * SurveyEncryptedRequest and enqueues the call, so it returns before any reply arrives. A
 * successful reply's body goes to surveySuccess, while transport failures, non-2xx replies and
 * exceptions on the success path go to surveyError.
 */
package com.tcs.marathonproduct.survey.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context
import android.provider.Settings

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.survey.beans.SurveyEncryptedRequest
import com.tcs.marathonproduct.survey.beans.SurveyResponse
import com.tcs.marathonproduct.survey.presenter.ISurveyPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every outcome is reported to presenter. Context is read once at construction, so error text
 * comes from its application context.
 */
class SurveyModel(val presenter: ISurveyPresenter) : ISurveyModel {
    /**
     * Captured once at construction; if the presenter has no activity context at that moment,
     * every error string below is null rather than localized text.
     */
    private var mContext: Context? = presenter.getActivityContext()?.applicationContext

    /**
     * survey service used for call api's
     *
     */
    interface SurveyService {
        /**
         * Both paths share one body type and one reply type, and resolve against the base URL of
         * the client that ApiClient returns.
         */
        @POST("insertPollScore")
        fun getScoreData(@Body insertPollRequestBody: SurveyEncryptedRequest): Call<SurveyResponse>

        @POST("PollSustainability")
        fun getSurveyStatus(@Body surveyRequestBody: SurveyEncryptedRequest): Call<SurveyResponse>
    }

    /***
     *  Sends the encrypted survey score to the server
     */
    override fun surveyScore(encData: String?, symKey: String?, iv: String?) {
        // A new service proxy is created on every call.
        val service =
            ApiClient.getClient(GlobalCodes.SPECTATOR_GUIDE)
                .create(SurveyService::class.java)
        val app = MyApp.context
        Settings.Secure.getString(
            app?.contentResolver, Settings.Secure.ANDROID_ID
        )
        // The !! checks run before the request is built, so a null argument throws here and no
        // presenter callback fires.
        service.getScoreData(
            SurveyEncryptedRequest(
                encData!!,
                symKey!!,
                iv!!
            )
        ).enqueue(
            object : Callback<SurveyResponse?> {
                // Retrofit also calls this when the body cannot be converted, so a malformed reply
                // is reported as no data instead of reaching onResponse.
                override fun onFailure(call: Call<SurveyResponse?>, t: Throwable) {
                    presenter.surveyError(mContext?.resources?.getString(R.string.error_no_data_available))
                }

                override fun onResponse(
                    call: Call<SurveyResponse?>,
                    response: Response<SurveyResponse?>
                ) {
                    val result: SurveyResponse?
                    if (response.isSuccessful) {
                        // Also catches exceptions thrown inside surveySuccess, so one reply can
                        // produce both a success and an error callback.
                        try {
                            // A 2xx reply with an empty body gives null, which is passed on
                            // unchanged.
                            result = response.body()
                            presenter.surveySuccess(result)
                        } catch (e: Exception) {
                            presenter.surveyError(
                                mContext?.resources?.getString(R.string.error_no_data_available)
                            )
                        }
                    } else {
                        // Non-2xx reply: the HTTP status message is forwarded instead of the
                        // localized string, which is used only when the message is empty.
                        presenter.surveyError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }
            }
        )
    }

    /***
     *  Requests the survey status from the server
     */
    override fun surveyStatus(encData: String?, symKey: String?, iv: String?) {
        // Mirrors surveyScore except for the endpoint, so changes to response handling belong in
        // both methods.
        val service =
            ApiClient.getClient(GlobalCodes.SPECTATOR_GUIDE)
                .create(SurveyService::class.java)
        val app = MyApp.context
        Settings.Secure.getString(
            app?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        service.getSurveyStatus(
            SurveyEncryptedRequest(
                encData!!,
                symKey!!,
                iv!!
            )
        ).enqueue(
            object : Callback<SurveyResponse?> {
                override fun onFailure(call: Call<SurveyResponse?>, t: Throwable) {
                    presenter.surveyError(mContext?.resources?.getString(R.string.error_no_data_available))
                }

                override fun onResponse(
                    call: Call<SurveyResponse?>,
                    response: Response<SurveyResponse?>
                ) {
                    val result: SurveyResponse?
                    if (response.isSuccessful) {
                        // Both requests share the same presenter methods, so a callback does not
                        // say which request produced it.
                        try {
                            result = response.body()
                            presenter.surveySuccess(result)
                        } catch (e: Exception) {
                            presenter.surveyError(
                                mContext?.resources?.getString(R.string.error_no_data_available)
                            )
                        }
                    } else {
                        // Over HTTP/2 the reason phrase is empty, so the localized fallback is
                        // what the presenter receives.
                        presenter.surveyError(LibraryUtils.reasonOrNoData(mContext, response.message()))
                    }
                }
            }
        )
    }
}
