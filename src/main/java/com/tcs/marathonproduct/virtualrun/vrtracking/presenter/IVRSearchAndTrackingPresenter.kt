/*
 * Declares the presenter contract for runner search and checkpoint lookup. searchRunner and
 * getCheckpoints start requests, and their results come back through the matching success or
 * failure methods. The presenter forwards those results to the view given in setView.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointResult
import com.tcs.marathonproduct.virtualrun.vrtracking.view.IVRSearchAndTrackingView

interface IVRSearchAndTrackingPresenter : IBasePresenter {

    fun setView(view: IVRSearchAndTrackingView?)
    fun searchRunner(
        searchTerm: String?,
        token_id: String?,
        selectedLanguage: String?,
        fromDynamicLink: Boolean,
        type: String?,
        marathonName: String?
    )

    /**
     * fromDynamicLink is the flag passed to searchRunner, carried through so the result can be
     * routed to a dynamic-link aware view.
     */
    fun onSearchRunnerResponseSuccess(runners: List<VRUser>?, fromDynamicLink: Boolean)
    fun onSearchRunnerResponseFailure(error: String?)

    fun getCheckpoints(checkpointinput : VRCheckPointInput?)
    fun onCheckPointsResponseSuccess(checkpointresult : VRCheckPointResult?)
    fun onCheckPointsResponseFailure(error: String?)
}
