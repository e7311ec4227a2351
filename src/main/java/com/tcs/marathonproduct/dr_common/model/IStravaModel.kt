/*
 * Contract for reading Strava data, sending an authorization code and starting a sync. Each takes
 * the user token and reports through IStravaPresenter.
 */
package com.tcs.marathonproduct.dr_common.model

import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeReqBean
import com.tcs.marathonproduct.dr_common.presenter.IStravaPresenter

interface IStravaModel {
    fun getStravaData(token: String?, path: String?,stravaPresenter: IStravaPresenter?)
    fun sendAuthCodeStrava(sendAuthCodeReqBean: SendAuthCodeReqBean?,token:String?,stravaPresenter:IStravaPresenter?)
    fun syncStrava(token:String?,stravaPresenter:IStravaPresenter?)
}
