/*
 * Connects a login screen to LoginModel for sign-up, OTP request and submission, login,
 * forgot-user-ID and the privacy-policy and terms documents. Each request method passes its
 * arguments to the model together with this presenter as the callback. The success and error
 * methods forward results unchanged to the view. The view is reached only through a WeakReference
 * and fetched again in every callback, so results that arrive after the screen is collected are
 * dropped. Every method wraps its work in try/catch, so exceptions from the model or view stop
 * here.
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
import com.tcs.marathonproduct.dr_common.model.ILoginModel
import com.tcs.marathonproduct.dr_common.model.LoginModel
import com.tcs.marathonproduct.dr_common.view.ILoginView
import java.lang.ref.WeakReference

class LoginPresenter(view: ILoginView) : ILoginPresenter {

    /**
     * Set in init; if it is later set to null, every request method silently does nothing because
     * of the safe calls.
     */
    var model: ILoginModel?
    private var mView: WeakReference<ILoginView>? = null
    init {
        mView = WeakReference(view)
        model = LoginModel(this)
        model = LoginModel(this)
    }

    /**
     * Throws only if mView is null, which init rules out; it returns null once the view has been
     * garbage-collected.
     */
    @Throws(NullPointerException::class)
    fun getView(): ILoginView?{

        val mView = this.mView ?: throw NullPointerException("View unavailable")
        return mView.get()
    }
    /**
     * Returns null both when the view is gone and when getView throws.
     */
    override fun getActivityContext(): Context? {
        try {

            val view = getView()
            if(view != null)
                return view.getActivityContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null    }

    override fun getAppContext(): Context? {
        try {

            val view = getView()
            if(view != null)
                return view.getAppContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null
    }
    /**
     * signUpBean may be null and is passed to the model as is, with no checks at this layer.
     */
    override fun getSignUp(signUpBean: SignUpBean?){
        try {
            model?.getSignUp(signUpBean,this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Used for Request for OTP API.
     */
    override fun getRequestOTP(requestOtp: RequestOTP?, code : Int){
        // code is not read here; it goes unchanged to the model.
        try {
            model?.getRequestOTP(requestOtp, code,this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Takes no arguments; the document comes back through getPrivacyPolicySuccess only if the
     * model calls it on this presenter.
     */
    override fun getPrivacyPolicyLink() {
        try {
            model?.getPrivacyPolicyLink(this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Used for Login API
     */
    override fun getReqLogin(requestLoginOtp : RequestLoginOTP?, code : Int) {
        try {
            model?.getReqLogin(requestLoginOtp, code,this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Works the same way as getPrivacyPolicyLink, but calls the model's terms-and-conditions
     * request.
     */
    override fun getTermsconditionLink() {
        try {
           model?.getTermsconditionLink(this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Calls the model's getForgotUserLink, whose name differs from this method's, passing the
     * SignUpBean unchanged.
     */
    override fun getForgotUserIDLink(signUpBean : SignUpBean?){
        try {
            model?.getForgotUserLink(signUpBean, this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Submits the OTP for login confirmation
     */
    override fun getLoginConfirmation(submitOtp: SubmitOTP?, code : Int){
        try {
           // Calls model.getLoginConfirmation, not model.getConfirmation, which getConfirmation
           // below uses with the same arguments.
           model?.getLoginConfirmation(submitOtp, code,this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Submits the OTP for confirmation
     */
    override fun getConfirmation(submitOtp: SubmitOTP?, code : Int){
        try {
            model?.getConfirmation(submitOtp, code,this)
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Success and error methods from here on share one pattern: check the view, fetch it again,
     * forward the arguments unchanged.
     */
    override fun getSignSuccess(mainData: SignUpResponse?){
        try {
            if(getView() != null){
                // If the view is collected between the check and this call, !! throws, and the
                // catch below absorbs the exception.
                getView()!!.getSignSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRequestOTPSuccess(mainData: ReqOTPResponseSignup?){
        try {
            if(getView() != null){
                getView()!!.getRequestOTPSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Sends the RequestOTP to model.getReqOTPLogin; getRequestOTP sends the same type to
     * model.getRequestOTP instead.
     */
    override fun getReqOTPLogin(requestOtp: RequestOTP?, code : Int) {
        try {
            model?.getReqOTPLogin(requestOtp,code,this)
        }catch (e : Exception){
            e.message
        }
    }

    override fun sendForgotUserSuccess(mainData: SendAuthCodeResponseBean?){
        try {
            if(getView() != null){
                getView()!!.sendForgotUserSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getPrivacyPolicySuccess(mainData: DRWorkDoc?){
        try {
            if(getView() != null){
                getView()!!.getPrivacyPolicySuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * code is passed to the view alongside the result, unchanged.
     */
    override fun getConfirmationSuccess(mainData: SignInResponseBean?, code : Int){
        try {
            if(getView() != null){
                getView()!!.getConfirmationSuccess(mainData, code)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getTermConditionSuccess(mainData: DRWorkDoc?){
        try {
            if(getView() != null){
                getView()!!.getTermConditionSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getSignError(t: String?){
        try {
            if(getView() != null){
                getView()!!.getSignError(t)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRequestOTPError(t: String?){
        try {
            if(getView() != null){
                getView()!!.getRequestOTPError(t)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun sendForgotUserError(message: String?, errorCode: Int){
        try {
            if(getView() != null){
                getView()!!.sendForgotUserError(message, errorCode)
            }
        }catch (e : Exception){
            e.message
        }
    }
    /**
     * sessionid is forwarded to the view together with the message and error code.
     */
    override fun getConfirmationError(t: String?, errorCode: Int, sessionid : String?){
        try {
            if(getView() != null){
                getView()!!.getConfirmationError(t, errorCode, sessionid)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRequestOTPLoginError(message: String?, code: Int, sessionid : String?){
        try {
            if(getView() != null){
                getView()!!.getRequestOTPLoginError(message, code, sessionid)
            }
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * The interface spells this sendLoginBIbSuccess, and it calls the view's sendLoginBibSuccess.
     */
    override fun sendLoginBIbSuccess(mainData: ReqLoginResponse?){
        try {
            if(getView() != null){
                getView()!!.sendLoginBibSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun sendLoginBibError(message: String?, errorCode: Int){
        try {
            if(getView() != null){
                getView()!!.sendLoginBibError(message, errorCode)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRequestOTPLoginSuccess(mainData: ReqOTPResponseSignup?){
        try {
            if(getView() != null){
                getView()!!.getRequestOTPLoginSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    /**
     * Forwards a general login error with its code to the view's method of the same name.
     */
    override fun loginCommonError(message: String?, errorCode : Int) {
        try {
            if(getView() != null){
                getView()!!.loginCommonError(message, errorCode)
            }
        }catch (e : Exception){
            e.message
        }
    }


}
