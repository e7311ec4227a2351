/*
 * These are the callbacks a login screen implements for bib login, OTP requests, sign-up,
 * confirmation, forgot-user and the policy and terms documents. Each result arrives as a nullable
 * response bean, or as an error message that is often paired with a code.
 */
package com.tcs.marathonproduct.dr_common.view

import android.content.Context
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.ReqLoginResponse
import com.tcs.marathonproduct.dr_common.beans.ReqOTPResponseSignup
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean
import com.tcs.marathonproduct.dr_common.beans.SignInResponseBean
import com.tcs.marathonproduct.dr_common.beans.SignUpResponse

interface ILoginView: IBaseView {

    fun sendLoginBibError(message: String?, errorCode : Int)

    fun sendLoginBibSuccess(mainData: ReqLoginResponse?)

    fun getRequestOTPError(t: String?)

    fun getRequestOTPLoginSuccess(mainData: ReqOTPResponseSignup?)

    /**
     * As well as the code, this error carries sessionid, as getConfirmationError does.
     */
    fun getRequestOTPLoginError(message: String?, code: Int, sessionid: String?)

    fun getRequestOTPSuccess(mainData: ReqOTPResponseSignup?)

    fun getSignSuccess(mainData: SignUpResponse?)

    fun getSignError(t: String?)

    fun getPrivacyPolicySuccess(mainData: DRWorkDoc?)

    fun getTermConditionSuccess(mainData: DRWorkDoc?)

    /**
     * A code comes with the SignInResponseBean, so the view can branch on it as well as on the
     * bean.
     */
    fun getConfirmationSuccess(mainData: SignInResponseBean?, code: Int)

    fun getConfirmationError(t: String?, errorCode : Int, sessionid: String?)

    /**
     * Redeclared from IBaseView with a nullable Context return.
     */
    override fun getActivityContext(): Context?

    override fun getAppContext(): Context?

    fun sendForgotUserError(message: String?, errorCode : Int)

    fun sendForgotUserSuccess(mainData: SendAuthCodeResponseBean?)

    fun loginCommonError(message: String?, errorCode : Int)


}
