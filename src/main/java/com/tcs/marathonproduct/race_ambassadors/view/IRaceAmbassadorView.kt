/*
 * Callbacks the presenter uses to hand the screen either checkpoint results or an error message,
 * plus the sendRunner outcomes.
 */
package com.tcs.marathonproduct.race_ambassadors.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult

interface IRaceAmbassadorView : IBaseView {

    fun sendRunnerError()
    fun sendRunnerSuccess()
    fun onCheckPointsResponseFailure(errorMsg: String?)
    fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult?)
}
