/*
 * Callbacks a screen implements to get the outcome of runner searches and checkpoint requests,
 * each as a success and failure pair with a nullable error message.
 */
package com.tcs.marathonproduct.tracking_and_search.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual

interface ISearchAndTrackingView : IBaseView {

    fun onSearchRunnerResponseSuccess(runners: List<RunnerIndividual>)
    fun onSearchRunnerResponseFailure(error:String?)
    fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult)
    fun onCheckPointsResponseFailure(error:String?)

    interface ISearchAndTrackingViewDynamicLink {
        // This sits in its own nested interface so a view opts in separately, and the flag tells
        // the view whether a dynamic link started the search.
        fun onSearchRunnerUsingDynamicLinkResponseSuccess(runners: List<RunnerIndividual>, fromDynamicLink: Boolean)
    }

}
