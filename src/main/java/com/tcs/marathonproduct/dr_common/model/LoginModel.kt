package com.tcs.marathonproduct.dr_common.model

import android.content.Context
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Model for sign-up, OTP and login calls. The constructor presenter only supplies the context,
 * which stays null if it returns null.
 */
class LoginModel(presenter: ILoginPresenter) : ILoginModel {

    private var mContext: Context? = null

    init {
        mContext = presenter.getActivityContext()
    }


    override fun getSignUp(signUpBean: SignUpBean?, loginPresenter: ILoginPresenter?) {

    }
    override fun getTermsconditionLink(loginPresenter: ILoginPresenter?) {

    }

    override fun getPrivacyPolicyLink(loginPresenter: ILoginPresenter?) {

    }

    override fun getRequestOTP(
        rEquestOTP: RequestOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {

    }

    override fun getReqLogin(
        rEquestOTP: RequestLoginOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {

    }

    override fun getReqOTPLogin(
        rEquestOTP: RequestOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {

    }


    override fun getForgotUserLink(emailId: SignUpBean?, loginPresenter: ILoginPresenter?) {

    }

    override fun getLoginConfirmation(
        rEquestOTP: SubmitOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {

    }

    override fun getConfirmation(
        rEquestOTP: SubmitOTP?,
        code: Int,
        loginPresenter: ILoginPresenter?
    ) {

    }


    /**
     * getRunnersCount here posts a SignUpBean to auth/signup and returns a SignUpResponse. It is
     * separate from FitnessService.getRunnersCount.
     */
    interface LoginService {
        @GET
        fun getData(
            @Header("token") token: String?,
            @Header("If-None-Match") ifNoneMatch: String?,
            @Url path: String?
        ): Call<Any>?

        @POST("forgotuserid")
        fun sendForgotUserID(@Body emailID: SignUpBean?): Call<SendAuthCodeResponseBean>?

        @POST("auth/signup")
        fun getRunnersCount(@Body payloadData: SignUpBean?): Call<SignUpResponse>?

        @POST("auth/requestotp")
        fun getReqOTPSignUp(@Body rEquestOTP: RequestOTP?): Call<ReqOTPResponseSignup>

        /**
         * This uses the same path, body type and response type as getReqOTPSignUp, so the two
         * requests differ only in the body contents.
         */
        @POST("auth/requestotp")
        fun getReqOTPLogin(@Body rEquestOTP: RequestOTP?): Call<ReqOTPResponseSignup>

        /**
         * Three methods post to auth/login. Two send a SubmitOTP and return SignInResponseBean;
         * the last sends a RequestLoginOTP and returns ReqLoginResponse.
         */
        @POST("auth/login")
        fun getSubmitOTP(@Body rEquestOTP: SubmitOTP?): Call<SignInResponseBean>?

        @POST("auth/login")
        fun getLoginOTP(@Body rEquestOTP: SubmitOTP?): Call<SignInResponseBean>?

        @POST("auth/login")
        fun getLoginFromBib(@Body rEquestOTP: RequestLoginOTP?): Call<ReqLoginResponse>?
    }
}
