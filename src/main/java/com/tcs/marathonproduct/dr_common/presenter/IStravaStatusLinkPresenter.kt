/*
 * Declares a presenter with two requests, getStravaStatus and getStravaLink, each answered by a
 * success and an error callback; status arrives as a Boolean, the link as a
 * StravaWebPageResponseBean.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.tcs.marathonproduct.dr_common.beans.StravaWebPageResponseBean

interface IStravaStatusLinkPresenter {

    fun getActivityContext(): Context?

    fun getAppContext(): Context?

    fun getStravaStatusSuccess(token : Boolean)

    fun getStravaStatusError(token : String?, code : Int)

    fun getStravaLinkSuccess(stravaWebPageResponseBean : StravaWebPageResponseBean?)

    fun getStravaLinkError(t: String?, getStravaLinkError: Int)

    fun getStravaStatus(token: String?, code: Int)

    fun getStravaLink(token: String?)
}
