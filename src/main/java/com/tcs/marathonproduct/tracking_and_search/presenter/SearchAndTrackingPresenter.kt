/*
 * Sits between a runner search and checkpoint screen and its model. Requests are forwarded to the
 * model, and results arriving through the on… callbacks are handed to the view. The model is null
 * until setModel is called, and every call on mModel is null-safe, so requests made before that
 * are skipped without error. The view is held only weakly. A failure with no message, or a search
 * result without a runner list, reaches the view as the error_no_data_available string.
 */
package com.tcs.marathonproduct.tracking_and_search.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerParent
import com.tcs.marathonproduct.tracking_and_search.model.ISearchAndTrackingModel
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView
import java.lang.ref.WeakReference

class SearchAndTrackingPresenter(view: ISearchAndTrackingView?) : ISearchAndTrackingPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive. setView replaces it and onDestroy
     * sets it to null, after which every view call is skipped.
     */
    var mView: WeakReference<ISearchAndTrackingView>? = WeakReference<ISearchAndTrackingView>(view)

    private var mModel: ISearchAndTrackingModel? = null


    override fun searchRunner(searchTerm: String?, token_id: String?,
                              selectedLanguage: String?, fromDynamicLink: Boolean,
                              marathonName: String?, type: String?) {
        mModel?.searchRunner(searchTerm, token_id, selectedLanguage, fromDynamicLink, marathonName, type)
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?) {
        mModel?.getCheckpoints(checkpointInput)
    }

    override fun onSearchRunnerResponseSuccess(runners: RunnerParent, fromDynamicLink: Boolean) {
        val runnerList = runners.RunnerList
        val isSuccess: Boolean
        // Only a null RunnerList counts as failure. An empty but non-null list still counts as
        // success and is passed to the view as it is.
        isSuccess = if (runnerList != null) {
            // The dynamic-link callback needs both the flag and a view implementing
            // ISearchAndTrackingViewDynamicLink. Otherwise the plain success callback runs, so a
            // dynamic-link result sent to a plain view is still delivered.
            if (fromDynamicLink && view is ISearchAndTrackingView.ISearchAndTrackingViewDynamicLink) {
                (view as ISearchAndTrackingView.ISearchAndTrackingViewDynamicLink).onSearchRunnerUsingDynamicLinkResponseSuccess(runnerList
                        , fromDynamicLink)
            } else {
                view?.onSearchRunnerResponseSuccess(runnerList)
            }

            true
        } else {
            false
        }

        if (!isSuccess) {
            // If the activity context is already gone, the view receives null instead of the
            // message.
            view?.onSearchRunnerResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }

    }

    /**
     * A null error is replaced by the generic no-data message. Checkpoint failures use the same
     * fallback.
     */
    override fun onSearchRunnerResponseFailure(error: String?) {
        error?.let {
            view?.onSearchRunnerResponseFailure(error)
        }?: kotlin.run {
            view?.onSearchRunnerResponseFailure(
                getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {
        view?.onCheckPointsResponseSuccess(checkpointResult)
    }

    override fun onCheckPointsResponseFailure(error: String?) {
        error?.let {
            view?.onCheckPointsResponseFailure(error)
        }?: kotlin.run {
            view?.onCheckPointsResponseFailure(
                getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    fun setModel(model: ISearchAndTrackingModel?) {
        this.mModel = model
    }

    override fun setView(view: ISearchAndTrackingView?) {
        this.mView = WeakReference(view)
    }

    /**
     * Returns null once onDestroy has cleared mView, so a callback arriving after destroy is
     * dropped. It returns null if the weak referent was collected, too.
     */
    @get:Throws(NullPointerException::class)
    val view: ISearchAndTrackingView?
        get() {
            return mView?.get()
        }

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view?.getAppContext()
    }

    /**
     * On a configuration change the model is told so and kept, so this presenter can be reattached
     * to a new view through setView. Otherwise the model is released as well.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration) {
            mModel = null
        }
    }

}
