/*
 * Declares what a virtual-run model offers; getCheckpoints and getTermsUrl have empty default
 * bodies, so implementers need override only the other three.
 */
package com.tcs.marathonproduct.virtualrun.vr.model

import com.tcs.marathonproduct.common.IBaseModel
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput

interface IVRModel : IBaseModel {
    fun startAndEndTime()
    fun login(encData: String?, symKey: String?, iv: String?)
    fun getCheckpoints(checkpointInput: CheckpointInput?, token: String?) {}
    fun logout(token: String?)
    fun getTermsUrl() {}
}
