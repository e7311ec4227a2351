/*
 * Declares a presenter for linking and syncing a Strava account. sendAuthCodeStrava, syncStrava
 * and getStravaData each start a request with a token, and each has a success and an error
 * callback. Only the data pair carries a path; the auth-code and sync results share
 * SendAuthCodeResponseBean.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeReqBean
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean

interface IStravaPresenter {

    fun getStravaDataError(message: String?, resCode: Int, path: String?)
    fun getActivityContext(): Context?

    fun getAppContext(): Context?
    fun sendAuthCodeStrava(sendAuthCodeReqBean : SendAuthCodeReqBean?, token: String?)
    fun syncStrava(token: String?)
    fun sendAuthCodeStravaSuccess(mainData : SendAuthCodeResponseBean?)
    fun sendAuthCodeStravaError(message: String?, errorCode: Int)
    fun syncStravaSuccess(mainData : SendAuthCodeResponseBean?)
    fun syncStravaError(message: String?, errorCode: Int)
    fun getStravaDataSuccess(mainData : LinkedTreeMap<*, *>?, path: String?)
    fun getStravaData(token: String?, path: String?)
}
