package com.tcs.marathonproduct.virtualrun.vrtracking.view

import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput

/**
 * Both requests accept null arguments, so an implementation must decide what a null search term,
 * token or input means.
 */
interface IVRSearchRunnerTrackingAndResultMain {

    /**
     * Searches for a runner by the given search term
     * @param searchTerm The search term which needs to be searched
     * @param token_id The token id
     */
    fun searchRunner(searchTerm: String?, token_id: String?)

    /**
     * Get the checkpointresult from the server
     */
    fun getCheckpoints(checkpointinput: VRCheckPointInput?);
}
