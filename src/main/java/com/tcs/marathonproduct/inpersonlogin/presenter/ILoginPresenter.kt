/*
 * Declares the contract between the in-person login screen and its presenter. The request methods
 * (login, validateLogin, resetLogin, getConformation) start work from encrypted data or a reset
 * body. The success and failure callbacks carry results back for display, and the two context
 * getters expose an Android context.
 */
package com.tcs.marathonproduct.inpersonlogin.presenter

import android.content.Context
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginResponse
import com.tcs.marathonproduct.inpersonlogin.beans.ResetRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.ResetResponse
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import java.io.IOException
import okhttp3.ResponseBody

interface ILoginPresenter {

    fun getAppContext(): Context?

    fun getActivityContext(): Context?

    fun login(encData: String?, symKey: String?, iv: String?)

    fun validateLogin(encData: String?, symKey: String?, iv: String?)

    fun onLoginFailure(error: String?)

    fun onLoginResponseSuccess( loginResponce: VRLoginResponce?)

    fun responseSuccess(loginResponse: LoginResponse)

    fun resetLogin(resetRequestBody: ResetRequestBody)

    fun getConformation(encData: String?, symKey: String?, iv: String?)

    /**
     * Takes the unread OkHttp error body, so the receiver reads it itself and may hit an
     * IOException.
     */
    @Throws(IOException::class)
    fun resetLoginFailure(resetResponse: ResponseBody)

    fun resetLoginSuccess(resetResponse: ResetResponse)

    fun responseConformationSuccess(confirmationUser: ConfirmationUserResponse?)

    fun responseFailure(error: String?)

    fun responseConformationFailure(error: String?)
}
