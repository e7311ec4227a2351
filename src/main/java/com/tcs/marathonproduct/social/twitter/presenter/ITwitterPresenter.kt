/*
 * Contract for the layer that starts feed loads, gets results or error text from the model, and
 * supplies contexts.
 */
package com.tcs.marathonproduct.social.twitter.presenter

import android.content.Context
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse

interface ITwitterPresenter{
    fun getData(marathonName:String?,selectedLanguage:String?)
    fun responseSuccess(data: ArrayList<TwitterResponse>?)
    fun responseError(error:String?)
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
}
