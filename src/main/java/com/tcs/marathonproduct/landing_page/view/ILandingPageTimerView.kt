package com.tcs.marathonproduct.landing_page.view

import android.content.Context

/**
 * The ILandingPageTimerView has methods that represent
 * the functionality of the view layer of the Landing Page MVP.
 */
interface ILandingPageTimerView {

    /**
     * getAppContext is implemented by the view layer and it
     * returns the application context.
     *
     * @return the application context
     */
    fun getAppContext(): Context?

    fun getActivityContext(): Context?
    /**
     * onTimerResponseSuccess is implemented by view layer and it
     * does something when timer response is successfully received.
     *
     * @param timer timer
     */
    fun onTimerResponseSuccess(timer: String?) {}

    /**
     * onTimerResponseFailure is implemented by view layer and it
     * does something when timer response is received with some failure.
     *
     * @param errorMessage errorMessage
     */
    fun onTimerResponseFailure(errorMessage: String?) {}

    /**
     * onPublicKeyResponseSuccess is implemented by view layer and it
     * does something when public key response is successfully received.
     *
     * @param message message
     */
    fun onPublicKeyResponseSuccess(message: String?) {}

    /**
     * onPublicKeyResponseFailure is implemented by view layer and it
     * does something when public key response is received with some failure.
     *
     * @param error error
     */
    fun onPublicKeyResponseFailure(error: String?) {}
}
