/*
 * Declares the presenter contract: a request entry point, the success and error callbacks that
 * results arrive through, and access to the view's application and activity contexts.
 */
package com.tcs.marathonproduct.social.facebook.presenter

import android.content.Context

import com.tcs.marathonproduct.social.facebook.beans.FacebookResponse

interface IFacebookPresenter {
    fun getData(marathonName: String?, selectedLanguage: String?)

    fun responseError(error: String?)

    fun responseSuccess(data: FacebookResponse?)

    val appContext: Context?

    val activityContext: Context?


}
