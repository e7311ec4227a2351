/*
 * Declares the callbacks the login screen implements to receive presenter results, on top of
 * IBaseView's showData.
 */
package com.tcs.marathonproduct.inpersonlogin.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginResponse
import com.tcs.marathonproduct.inpersonlogin.beans.ResetResponse
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import java.io.IOException
import okhttp3.ResponseBody

interface ILoginView : IBaseView{
    override fun showData()

    abstract fun onLoginFailure(error: String?)
    /**
     * Has an empty default body, so implementers may ignore this result; the other callbacks must
     * be implemented.
     */
    fun onLoginResponseSuccess(loginResponce: VRLoginResponce?)    {
    }
    abstract fun responseSuccess(loginResponse: LoginResponse)
    abstract fun responseConformationSuccess(confirmationUser: ConfirmationUserResponse?)
    abstract fun resetLoginSuccess(resetResponse: ResetResponse)
    /**
     * Receives the unread error body, and reading it may throw IOException.
     */
    @Throws(IOException::class)
    abstract fun resetLoginFailure(resetResponse: ResponseBody)

    fun responseFailure(error: String?)
    fun responseConformationFailure(error: String?)

}
