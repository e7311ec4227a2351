/*
 * Runs the sign-up, OTP and login requests against the login base URL, and fetches the terms and
 * privacy documents from the fitness base URL. Each outcome goes to an ILoginPresenter. Every
 * public method enqueues one Retrofit call: it reports success when the response is 2xx and the
 * body's status is true, and an error otherwise. Error text uses the server's message first, then
 * a localized no-data string looked up through the context taken from the presenter at
 * construction. Several service methods share one endpoint, so the public method called, not the
 * URL, decides which presenter callback fires.
 */
package com.tcs.marathonproduct.dr_common.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.ReqLoginResponse
import com.tcs.marathonproduct.dr_common.beans.ReqOTPResponseSignup
import com.tcs.marathonproduct.dr_common.beans.RequestLoginOTP
import com.tcs.marathonproduct.dr_common.beans.RequestOTP
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean
import com.tcs.marathonproduct.dr_common.beans.SignInResponseBean
import com.tcs.marathonproduct.dr_common.beans.SignUpBean
import com.tcs.marathonproduct.dr_common.beans.SignUpResponse
import com.tcs.marathonproduct.dr_common.beans.SubmitOTP
import com.tcs.marathonproduct.dr_common.presenter.ILoginPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

class LoginModel(presenter: ILoginPresenter) : ILoginModel {

    /**
     * Set once in init; if the presenter gives no context, noData returns null and error callbacks
     * get a null message.
     */
    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }


    /**
     * For example, a 200 whose body has status false and message m calls getSignError(m); errors
     * from sign-up carry no HTTP code.
     */
    override fun getSignUp(signUpBean: SignUpBean?, loginPresenter: ILoginPresenter?) {
        // auth/signup is declared under the name getRunnersCount.
        loginService().getRunnersCount(signUpBean)?.enqueue(object : Callback<SignUpResponse> {
            override fun onResponse(call: Call<SignUpResponse>, response: Response<SignUpResponse>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getSignSuccess(body)
                } else {
                    // Retrofit gives a null body for any non-2xx response, so those cases fall
                    // back to the no-data text.
                    loginPresenter?.getSignError(body?.message ?: noData())
                }
            }

            override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
                loginPresenter?.getSignError(noData())
            }
        })
    }
    /**
     * Unlike the login calls, this builds a FitnessService on BASE_URL_FITNESS. Both error paths
     * send the no-data text to loginCommonError, with the HTTP code, or 0 when no response
     * arrived.
     */
    override fun getTermsconditionLink(loginPresenter: ILoginPresenter?) {
        // The documents are served with the fitness calls.
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(FitnessModel.FitnessService::class.java)
            .getTermCondition()?.enqueue(object : Callback<DRWorkDoc> {
            override fun onResponse(call: Call<DRWorkDoc>, response: Response<DRWorkDoc>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getTermConditionSuccess(body)
                } else {
                    // The server's message is not used here, even when a body is present.
                    loginPresenter?.loginCommonError(noData(), response.code())
                }
            }

            override fun onFailure(call: Call<DRWorkDoc>, t: Throwable) {
                loginPresenter?.loginCommonError(noData(), 0)
            }
        })
    }

    /**
     * Same flow as getTermsconditionLink, but against privacypolicy, with getPrivacyPolicySuccess
     * on success and loginCommonError otherwise.
     */
    override fun getPrivacyPolicyLink(loginPresenter: ILoginPresenter?) {
        ApiClient.getClient(GlobalCodes.BASE_URL_FITNESS).create(FitnessModel.FitnessService::class.java)
            .getPrivacyPolicyDoc()?.enqueue(object : Callback<DRWorkDoc> {
            override fun onResponse(call: Call<DRWorkDoc>, response: Response<DRWorkDoc>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getPrivacyPolicySuccess(body)
                } else {
                    loginPresenter?.loginCommonError(noData(), response.code())
                }
            }

            override fun onFailure(call: Call<DRWorkDoc>, t: Throwable) {
                loginPresenter?.loginCommonError(noData(), 0)
            }
        })
    }

    /**
     * Posts to auth/requestotp for sign-up; the error callback takes only a message, so the HTTP
     * code is not passed on.
     */
    override fun getRequestOTP(
        requestOtp: RequestOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {
        loginService().getReqOTPSignUp(requestOtp)?.enqueue(object : Callback<ReqOTPResponseSignup> {
            override fun onResponse(call: Call<ReqOTPResponseSignup>, response: Response<ReqOTPResponseSignup>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getRequestOTPSuccess(body)
                } else {
                    loginPresenter?.getRequestOTPError(body?.message ?: noData())
                }
            }

            override fun onFailure(call: Call<ReqOTPResponseSignup>, t: Throwable) {
                loginPresenter?.getRequestOTPError(noData())
            }
        })
    }

    /**
     * Posts the RequestLoginOTP body to auth/login, the same endpoint that getConfirmation and
     * getLoginConfirmation use, but reads the reply as ReqLoginResponse. Errors include the HTTP
     * code, or 0 on a transport failure.
     */
    override fun getReqLogin(
        requestLoginOtp: RequestLoginOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {
        loginService().getLoginFromBib(requestLoginOtp)?.enqueue(object : Callback<ReqLoginResponse> {
            override fun onResponse(call: Call<ReqLoginResponse>, response: Response<ReqLoginResponse>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.sendLoginBIbSuccess(body)
                } else {
                    loginPresenter?.sendLoginBibError(body?.message ?: noData(), response.code())
                }
            }

            override fun onFailure(call: Call<ReqLoginResponse>, t: Throwable) {
                loginPresenter?.sendLoginBibError(noData(), 0)
            }
        })
    }

    /**
     * Hits the same auth/requestotp endpoint as getRequestOTP but reports through the login-side
     * callbacks.
     */
    override fun getReqOTPLogin(
        requestOtp: RequestOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {
        loginService().getReqOTPLogin(requestOtp)?.enqueue(object : Callback<ReqOTPResponseSignup> {
            override fun onResponse(call: Call<ReqOTPResponseSignup>, response: Response<ReqOTPResponseSignup>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getRequestOTPLoginSuccess(body)
                } else {
                    // The response's session id goes along with the error, so a body with status
                    // false can still return a session; it is null when the body is null.
                    loginPresenter?.getRequestOTPLoginError(body?.message ?: noData(), response.code(), body?.sessionid)
                }
            }

            override fun onFailure(call: Call<ReqOTPResponseSignup>, t: Throwable) {
                // A transport failure has no response, so the session id is null and the code is
                // 0.
                loginPresenter?.getRequestOTPLoginError(noData(), 0, null)
            }
        })
    }


    /**
     * Posts the SignUpBean to forgotuserid and reads the reply as SendAuthCodeResponseBean; errors
     * carry the HTTP code, or 0 on a transport failure.
     */
    override fun getForgotUserLink(signUpBean: SignUpBean?, loginPresenter: ILoginPresenter?) {
        loginService().sendForgotUserID(signUpBean)?.enqueue(object : Callback<SendAuthCodeResponseBean> {
            override fun onResponse(call: Call<SendAuthCodeResponseBean>, response: Response<SendAuthCodeResponseBean>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.sendForgotUserSuccess(body)
                } else {
                    loginPresenter?.sendForgotUserError(body?.message ?: noData(), response.code())
                }
            }

            override fun onFailure(call: Call<SendAuthCodeResponseBean>, t: Throwable) {
                loginPresenter?.sendForgotUserError(noData(), 0)
            }
        })
    }

    /**
     * Posts to auth/login through getLoginOTP. On success the caller's code goes unchanged to
     * getConfirmationSuccess: a code of 2 arrives as 2.
     */
    override fun getLoginConfirmation(
        submitOtp: SubmitOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {
        loginService().getLoginOTP(submitOtp)?.enqueue(object : Callback<SignInResponseBean> {
            override fun onResponse(call: Call<SignInResponseBean>, response: Response<SignInResponseBean>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getConfirmationSuccess(body, code)
                } else {
                    // The session id comes from the request, not the response, so the presenter
                    // gets back the id it sent even when the body is null.
                    loginPresenter?.getConfirmationError(body?.message ?: noData(), response.code(), submitOtp?.sessionid)
                }
            }

            override fun onFailure(call: Call<SignInResponseBean>, t: Throwable) {
                loginPresenter?.getConfirmationError(noData(), 0, submitOtp?.sessionid)
            }
        })
    }

    /**
     * Works like getLoginConfirmation but calls getSubmitOTP, which declares the same auth/login
     * endpoint; both report through the same presenter callbacks.
     */
    override fun getConfirmation(
        submitOtp: SubmitOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {
        loginService().getSubmitOTP(submitOtp)?.enqueue(object : Callback<SignInResponseBean> {
            override fun onResponse(call: Call<SignInResponseBean>, response: Response<SignInResponseBean>) {
                val body = response.body()
                if (response.isSuccessful && body?.status == true) {
                    loginPresenter?.getConfirmationSuccess(body, code)
                } else {
                    loginPresenter?.getConfirmationError(body?.message ?: noData(), response.code(), submitOtp?.sessionid)
                }
            }

            override fun onFailure(call: Call<SignInResponseBean>, t: Throwable) {
                loginPresenter?.getConfirmationError(noData(), 0, submitOtp?.sessionid)
            }
        })
    }

    /**
     * Built anew on every request from the client that ApiClient returns for BASE_URL_LOGIN.
     */
    private fun loginService(): LoginService =
        ApiClient.getClient(GlobalCodes.BASE_URL_LOGIN).create(LoginService::class.java)

    /**
     * Returns null when mContext is null, so every fallback message can be null.
     */
    private fun noData(): String? = mContext?.resources?.getString(R.string.error_no_data_available)


    /**
     * Three methods post to auth/login and two post to auth/requestotp; calls that share an
     * endpoint differ only in name, body type or response type.
     */
    interface LoginService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?

        @POST("forgotuserid")
        fun sendForgotUserID(@Body signUpBean: SignUpBean?): Call<SendAuthCodeResponseBean>?

        @POST("auth/signup")
        fun getRunnersCount(@Body payloadData: SignUpBean?): Call<SignUpResponse>?

        @POST("auth/requestotp")
        fun getReqOTPSignUp(@Body requestOtp: RequestOTP?): Call<ReqOTPResponseSignup>

        @POST("auth/requestotp")
        fun getReqOTPLogin(@Body requestOtp: RequestOTP?): Call<ReqOTPResponseSignup>

        @POST("auth/login")
        fun getSubmitOTP(@Body submitOtp: SubmitOTP?): Call<SignInResponseBean>?

        @POST("auth/login")
        fun getLoginOTP(@Body submitOtp: SubmitOTP?): Call<SignInResponseBean>?

        @POST("auth/login")
        fun getLoginFromBib(@Body requestLoginOtp: RequestLoginOTP?): Call<ReqLoginResponse>?
    }
}
