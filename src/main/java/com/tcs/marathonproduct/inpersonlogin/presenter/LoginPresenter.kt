/*
 * Sits between an optional login view and an in-person login model. The view's requests go to the
 * model, which is built in init with this presenter. Results come back through the callback
 * methods and pass to the view unchanged. When the view reference is null, each callback is
 * silently dropped and the context getters return null.
 */
package com.tcs.marathonproduct.inpersonlogin.presenter

import android.content.Context
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginResponse
import com.tcs.marathonproduct.inpersonlogin.beans.ResetRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.ResetResponse
import com.tcs.marathonproduct.inpersonlogin.model.ILoginInPersonModel
import com.tcs.marathonproduct.inpersonlogin.model.LoginInPersonInPersonModel
import com.tcs.marathonproduct.inpersonlogin.view.ILoginView
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import java.io.IOException
import okhttp3.ResponseBody

class LoginPresenter(private val mView: ILoginView?) : ILoginPresenter {


    private var model: ILoginInPersonModel

    /**
     * Gives non-null access to the view. Unlike the callbacks, it throws NullPointerException when
     * no view was supplied.
     */
    val view: ILoginView
        get() {
            if (mView == null) {
                throw NullPointerException("View unavailable")
            }
            return mView
        }

    /**
     * Returns null both when there is no view and when the view's own lookup throws
     * NullPointerException, so callers must handle a null context.
     */
    override fun getAppContext(): Context? {
            try {
                if (mView != null) {
                    return mView.getAppContext()
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return null
        }

    override fun getActivityContext(): Context? {
            try {
                if (mView != null) {
                    return mView.getActivityContext()

                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return null
        }


    /**
     * Sets the model before any request method can run; the field is non-null, so it must be
     * assigned here.
     */
    init {
        model = LoginInPersonInPersonModel(this)
        setModel(LoginInPersonInPersonModel(this))
    }

    /**
     * Replaces the model that all later requests use, for example with another ILoginInPersonModel
     * implementation.
     */
    fun setModel(model: ILoginInPersonModel) {
        try {
            this.model = model
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hands the three values on unchanged, together with this presenter.
     */
    override fun login(encData: String?, symKey: String?, iv: String?) {
        model.login(encData, symKey, iv,this)
    }

    /**
     * Unlike login, this call does not pass the presenter to the model.
     */
    override fun validateLogin(encData: String?, symKey: String?, iv: String?) {
        model.validateLogin(encData, symKey, iv)
    }

    override fun onLoginFailure(error: String?) {
        if (mView != null) {
            mView.onLoginFailure(error)
        }
    }

    override fun onLoginResponseSuccess( loginResponce: VRLoginResponce?) {
        if (mView != null) {
            mView.onLoginResponseSuccess(loginResponce)
        }
    }

    override fun responseSuccess(loginResponse: LoginResponse) {
        if (mView != null) {
            mView.responseSuccess(loginResponse)
        }
    }

    override fun resetLogin(resetRequestBody: ResetRequestBody) {
        model.resetLogin(resetRequestBody,this)
    }

    override fun getConformation(encData: String?, symKey: String?, iv: String?) {
        model.getConformation(encData, symKey,iv ,this)
    }


    /**
     * Any IOException thrown by the view propagates to the caller.
     */
    @Throws(IOException::class)
    override fun resetLoginFailure(resetResponse: ResponseBody) {
        if (mView != null) {
            mView.resetLoginFailure(resetResponse)
        }
    }

    override fun resetLoginSuccess(resetResponse: ResetResponse) {
        if (mView != null) {
            mView.resetLoginSuccess(resetResponse)
        }
    }

    override fun responseConformationSuccess(confirmationUser: ConfirmationUserResponse?) {
        if (mView != null) {
            mView.responseConformationSuccess(confirmationUser)
        }
    }

    override fun responseFailure(error: String?) {
        if (mView != null) {
            mView.responseFailure(error)
        }
    }

    override fun responseConformationFailure(error: String?) {
        if (mView != null) {
            mView.responseConformationFailure(error)
        }
    }
}
