/*
 * Presenter contract: supplies contexts to the model, starts loading through getData, and receives
 * either a possibly null success response or an error string.
 */
package com.tcs.marathonproduct.about.presenter

import android.content.Context
import com.tcs.marathonproduct.about.beans.AboutResponse

interface IAboutPresenter {

    fun getAppContext(): Context?
    fun getActivityContext(): Context?

    fun getData(marathonName: String?, selectedLanguage: String?)
    fun responseSuccess(aboutResponse: AboutResponse?)
    fun responseError(error: String?)
}
