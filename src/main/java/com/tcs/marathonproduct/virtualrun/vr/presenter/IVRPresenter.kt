/*
 * Declares the contract between the virtual run screen's view and its model. Request methods such
 * as login, logOut, startAndEndTime, getCheckpoints and getTermsUrl start work. Paired success and
 * failure callbacks deliver each result, and failures carry a message and usually a numeric code.
 */
package com.tcs.marathonproduct.virtualrun.vr.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser
import com.tcs.marathonproduct.virtualrun.vr.model.IVRModel
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView

interface IVRPresenter: IBasePresenter{
    /**
     * fromDynamicLink defaults to false, and an override inherits that default, so a caller that
     * leaves it out takes the ordinary search result path.
     */
    fun onSearchRunnerResponseSuccess(runners: List<VRUser>?,fromDynamicLink:Boolean = false)
    fun onSearchRunnerResponseFailure(error: String?, code: Int)
    /**
     * This and getTermsUrl have empty default bodies, so an implementer may skip these requests;
     * calling them on such an implementer does nothing.
     */
    fun getCheckpoints(checkpointInput: CheckpointInput?,token:String?) {}
    fun onCheckPointsResponseFailure(error: String?, code: Int)
    fun onCheckPointsResponseSuccess(checkpointresult: CheckpointResult?)
    fun getTermsUrl() {}

    fun onGpslogoutResponceFailure(message: String?, code: Int)
    fun onGpslogoutResponceSucess(message: String?)
    fun onTimerFailure(no_data_available: String?)
    fun onTimerSucces(result: VRStartEndTime?)
    fun onGpsStateResponceSucess(message: String?)
    fun onGpsStateResponceFailure(message: String?, code: Int)
    fun setView(view: IVRView?)
    fun setModel(mModel: IVRModel?)
    fun onLoginResponseSuccess(loginResponce: VRLoginResponce?)
    fun onLoginFailure(str: String?)
    fun login(encData: String?, symKey: String?, iv: String?)
    fun logOut(token: String?)
    fun startAndEndTime()


}
