/*
 * Contract that LoginPresenter implements for sign-up, OTP requests and confirmation, login,
 * forgot-user-ID and the privacy-policy and terms documents. Request methods start work and take a
 * code where the flow needs one. Results return through the success and error methods, which in
 * LoginPresenter go straight to the view.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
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

interface ILoginPresenter {

    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun getSignUp(signUpBean: SignUpBean?)
    /**
     * LoginPresenter does not read code; it passes it unchanged to the model.
     */
    fun getRequestOTP(requestOtp: RequestOTP?, code : Int)
    fun getPrivacyPolicyLink()
    fun getReqLogin(requestLoginOtp : RequestLoginOTP?, code : Int)
    fun getTermsconditionLink()
    fun getForgotUserIDLink(signUpBean : SignUpBean?)
    /**
     * Two OTP submissions exist: this one and getConfirmation reach different model methods.
     */
    fun getLoginConfirmation(submitOtp : SubmitOTP ?, code : Int)
    fun getConfirmation(submitOtp: SubmitOTP?, code : Int)
    fun getSignSuccess(mainData: SignUpResponse?)
    fun getRequestOTPSuccess(mainData: ReqOTPResponseSignup?)
    fun getReqOTPLogin(requestOtp : RequestOTP?, code : Int)
    fun sendForgotUserSuccess(mainData: SendAuthCodeResponseBean?)
    fun getPrivacyPolicySuccess(mainData: DRWorkDoc?)
    fun getConfirmationSuccess(mainData: SignInResponseBean?, code : Int)
    fun getTermConditionSuccess(mainData: DRWorkDoc?)
    fun getSignError(t: String?)
    fun getRequestOTPError(t: String?)
    fun sendForgotUserError(message: String?, errorCode : Int)
    /**
     * Confirmation and OTP-login errors carry a sessionid beside the message and code, and
     * LoginPresenter forwards all three to the view.
     */
    fun getConfirmationError(t: String?, errorCode : Int, sessionid : String?)
    fun getRequestOTPLoginError(message: String?, code : Int, sessionid : String?)
    fun sendLoginBIbSuccess(mainData: ReqLoginResponse?)
    fun sendLoginBibError(message: String?, errorCode : Int)
    fun getRequestOTPLoginSuccess(mainData: ReqOTPResponseSignup?)
    /**
     * Error callback with a message and code that is not tied to one request method.
     */
    fun loginCommonError(message: String?, errorCode : Int)
}
