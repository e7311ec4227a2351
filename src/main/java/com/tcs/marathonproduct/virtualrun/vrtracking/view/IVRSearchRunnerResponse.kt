package com.tcs.marathonproduct.virtualrun.vrtracking.view

import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser

/**
 * Same two callbacks as the view interface, but abstract, so implementers must handle both success
 * and failure. Either argument may be null.
 */
interface IVRSearchRunnerResponse {
    /**
     * When get the search result from the server
     */
    fun onSearchRunnerResponseSuccess(runners: List<VRUser>?)

    /**
     * When onSearchRunnerResponse fails from the server
     */
    fun onSearchRunnerResponseFailure(error: String?)
}
