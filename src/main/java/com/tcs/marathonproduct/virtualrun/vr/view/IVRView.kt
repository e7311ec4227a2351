/*
 * Lists the results the virtual run presenter can deliver to a screen, each as a callback with an
 * empty default body, so a screen overrides only the ones it handles. showProgress is declared
 * again without a body and must be implemented.
 */
package com.tcs.marathonproduct.virtualrun.vr.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser

interface IVRView : IBaseView {
    fun onSearchRunnerResponseSuccess(runners: List<VRUser>?){}
    fun onSearchRunnerResponseFailure(error: String?, code: Int){}
    override fun showProgress()
    fun onCheckPointsResponseFailure(error: String?, code: Int){}
    fun onCheckPointsResponseSuccess(checkpointresult:CheckpointResult?){}

    fun onGpslogoutResponceSucess(message: String?){}
    fun onGpslogoutResponceFailure(message: String?, code: Int){}

    fun onTimerFailure(no_data_available: String?){}
    fun onTimerSucces(result: VRStartEndTime?){}

    fun onGpsStateResponceSucess(message: String?){}
    fun onGpsStateResponceFailure(message: String?, code: Int){}


    fun onLoginResponseSuccess(loginResponce: VRLoginResponce?){}
    fun onLoginFailure(str: String?){}

    /**
     * This is not a subtype of IVRView: a screen opts in by implementing both, and the presenter
     * checks for it with is before sending dynamic link search results here.
     */
    interface ISearchAndTrackingViewDynamicLink {
        fun onSearchRunnerUsingDynamicLinkResponseSuccess(runners: List<VRUser>?, fromDynamicLink:Boolean)
    }
}
