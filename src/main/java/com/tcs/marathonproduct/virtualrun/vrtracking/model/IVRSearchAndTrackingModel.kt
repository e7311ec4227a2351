/*
 * Declares the two requests a virtual-run tracking model must accept, runner search and checkpoint
 * lookup; both return nothing, so results must come back by some other route.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.model

import com.tcs.marathonproduct.common.IBaseModel
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput

interface IVRSearchAndTrackingModel : IBaseModel {
    fun searchRunner(
        searchTerm: String?,
        token_id: String?,
        selectedLanguage: String?,
        fromDynamicLink: Boolean, type: String?, marathonName: String?
    )

    fun getCheckpoints(checkpointinput: VRCheckPointInput?)
}
