package com.tcs.marathonproduct.virtualrun.vrtracking.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointResult

/**
 * Every callback here has an empty default body, so an implementer overrides only the results it
 * cares about. showProgress is also given a no-op default.
 */
interface IVRSearchAndTrackingView : IBaseView{

    /**
     * Shows the progress bar
     */
    override fun showProgress() {

    }

    /**
     * When get the checkpointresult from the server
     */
    fun onCheckPointsResponseSuccess(checkpointresult: VRCheckPointResult?) {

    }

    /**
     * When getting the checkpointresult from the server fails
     */
    fun onCheckPointsResponseFailure(error: String?) {

    }

    /**
     * When get the search result from the server
     */
    fun onSearchRunnerResponseSuccess(runners: List<VRUser>?) {

    }

    /**
     * When onSearchRunnerResponse fails from the server
     */
    fun onSearchRunnerResponseFailure(error: String?) {

    }

    /**
     * Unlike the outer callbacks, this one has no default body, so every implementer must supply
     * it.
     */
    interface ISearchAndTrackingViewDynamicLink {
        fun onSearchRunnerUsingDynamicLinkResponseSuccess(runners: List<VRUser>?, fromDynamicLink:Boolean)
    }
}
