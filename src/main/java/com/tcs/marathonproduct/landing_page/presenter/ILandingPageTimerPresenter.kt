/*
 * Declares the timer presenter's contract: timer and public-key requests, their result callbacks,
 * and view attachment.
 */
package com.tcs.marathonproduct.landing_page.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.landing_page.beans.PublicKeyData
import com.tcs.marathonproduct.landing_page.view.ILandingPageTimerView

interface ILandingPageTimerPresenter : IBasePresenter {
    /**
     * Each member declared here has an empty default body, so implementers override only what they
     * need.
     */
    fun getTimer(marathonName :String?,selectedLanguage:String?) {}
    /**
     * Receives the model's reformatted server Date string, not a Timer object.
     */
    fun onTimerResponseSuccess(timer: String?) {}
    fun onTimerResponseFailure(errorMessage: String?) {}
    fun getPublicApiKey() {}

    fun onPublicKeyResponseSuccess(mainData: PublicKeyData?) {}
    fun onPublicKeyFailure(errorMessage: String?,errorCode :Int) {}
    fun setView(view: ILandingPageTimerView) {}
}
