/*
 * Declares the presenter contract for the race ambassador screen: a checkpoint request goes out
 * through getCheckpoints, and the result comes back through the success or failure callback.
 */
package com.tcs.marathonproduct.race_ambassadors.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult

interface IRaceAmbassadorPresenter: IBasePresenter {
    fun getCheckpoints(checkpointInput: CheckpointInput?)
    fun onCheckPointsResponseFailure(errorMsg: String?)
    fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult?)
    fun showProgress()
}
