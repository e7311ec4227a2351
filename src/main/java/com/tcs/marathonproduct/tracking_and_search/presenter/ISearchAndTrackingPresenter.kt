/*
 * Declares the presenter contract for runner search and checkpoint lookup. Two request methods
 * start the work, and paired success and failure callbacks carry the results back.
 * SearchAndTrackingPresenter hands those results to the view given through setView.
 */
package com.tcs.marathonproduct.tracking_and_search.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerParent
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView

interface ISearchAndTrackingPresenter : IBasePresenter {

    fun searchRunner(searchTerm: String?, token_id: String?, selectedLanguage: String?, fromDynamicLink: Boolean, marathonName: String?, type: String?)

    fun getCheckpoints(checkpointInput: CheckpointInput?)

    /**
     * When fromDynamicLink is true and the view supports it, SearchAndTrackingPresenter uses the
     * dynamic-link success callback instead of the plain one.
     */
    fun onSearchRunnerResponseSuccess(runners: RunnerParent, fromDynamicLink: Boolean)
    fun onSearchRunnerResponseFailure(error: String?)

    fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult)

    fun onCheckPointsResponseFailure(error: String?)

    fun setView(view: ISearchAndTrackingView?)
}
