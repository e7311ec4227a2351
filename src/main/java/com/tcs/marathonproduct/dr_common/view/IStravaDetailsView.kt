/*
 * These are the callbacks StravaPresenter relays to its screen. They cover data by path as a
 * LinkedTreeMap and the results of sending an auth code and of syncing, which both use
 * SendAuthCodeResponseBean.
 */
package com.tcs.marathonproduct.dr_common.view

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean

interface IStravaDetailsView: IBaseView {
    override fun getActivityContext(): Context?
    override fun getAppContext(): Context?
    fun getStravaDataError(message: String?, resCode: Int, path: String?)
    fun getStravaDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?)
    fun sendAuthCodeStravaError(message: String?, errorCode : Int)
    fun sendAuthCodeStravaSuccess(mainData: SendAuthCodeResponseBean?)
    /**
     * Takes only a message; the presenter drops the code it receives.
     */
    fun syncStravaError(message: String?)
    fun syncStravaSuccess(mainData: SendAuthCodeResponseBean?)


}
