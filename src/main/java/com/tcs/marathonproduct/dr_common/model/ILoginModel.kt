/*
 * Contract for sign-up, OTP requests, login and the privacy and terms document links. Every method
 * returns nothing and reports through the ILoginPresenter passed in.
 */
package com.tcs.marathonproduct.dr_common.model

import com.tcs.marathonproduct.dr_common.beans.RequestLoginOTP
import com.tcs.marathonproduct.dr_common.beans.RequestOTP
import com.tcs.marathonproduct.dr_common.beans.SignUpBean
import com.tcs.marathonproduct.dr_common.beans.SubmitOTP
import com.tcs.marathonproduct.dr_common.presenter.ILoginPresenter

interface ILoginModel {
    fun getSignUp(signUpBean: SignUpBean?, loginPresenter: ILoginPresenter?)
    /**
     * In LoginModel the code argument is handed back unchanged to getConfirmationSuccess by
     * getLoginConfirmation and getConfirmation.
     */
    fun getLoginConfirmation(submitOtp: SubmitOTP?,code: Int, loginPresenter: ILoginPresenter?)
    fun getRequestOTP(requestOtp: RequestOTP?,code: Int, loginPresenter: ILoginPresenter?)
    fun getReqOTPLogin(requestOtp: RequestOTP?,code: Int, loginPresenter: ILoginPresenter?)
    fun getReqLogin(requestLoginOtp: RequestLoginOTP?,code: Int, loginPresenter: ILoginPresenter?)
    fun getForgotUserLink(signUpBean: SignUpBean?, loginPresenter: ILoginPresenter?)
    fun getConfirmation(submitOtp: SubmitOTP?,code: Int, loginPresenter: ILoginPresenter?)
    fun getPrivacyPolicyLink(loginPresenter: ILoginPresenter?)
    fun getTermsconditionLink(loginPresenter: ILoginPresenter?)
}
