/*
 * Connects the current-results view to CurrentResultsModel by forwarding requests to the model and
 * turning model callbacks into view calls, adding fallback messages where needed. The view is held
 * through a WeakReference, and each view call is skipped when that reference is empty.
 * Construction creates the model with this presenter. onDestroy always drops the view but keeps
 * the model across configuration changes, so a view attached again through setView can still
 * receive results that arrive later.
 */
package com.tcs.marathonproduct.results.current.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultMain
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultRequest
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentRequestBody
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentResponse
import com.tcs.marathonproduct.results.current.model.CurrentResultsModel
import com.tcs.marathonproduct.results.current.model.ICurrentResultsModel
import com.tcs.marathonproduct.results.current.view.ICurrentResultsView
import java.lang.ref.WeakReference

class CurrentResultsPresenter(view: ICurrentResultsView) : ICurrentResultsPresenter {

    private var mView: WeakReference<ICurrentResultsView>? = null
    private var mModel: ICurrentResultsModel? = null

    init {
        this.mView = WeakReference(view)
        // This must run after mView is set, because CurrentResultsModel reads its context through
        // getActivityContext while it is being built.
        setModel(CurrentResultsModel(this))
    }

    private val view: ICurrentResultsView?
        get() = mView?.get()

    fun setModel(model: ICurrentResultsModel) {
        this.mModel = model
    }

    override fun setView(view: ICurrentResultsView) {
        this.mView = WeakReference(view)
    }

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view?.getAppContext()
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // The view is cleared in every case; a recreated screen has to call setView before it can
        // get results again.
        mView = null

        mModel?.onDestroy(changingConfiguration)

        if (!changingConfiguration) {
            mModel = null
        }
    }

    override fun getCurrentResults(currentResultsRequestBody: ResultsCurrentRequestBody) {
        mModel?.getCurrentResults(currentResultsRequestBody)
    }

    override fun onCurrentResultsResponseSuccess(currentResultsResponse: ResultsCurrentResponse) {
        view?.let {
            // A successful call with a null or empty list becomes a "no runners found" failure, so
            // the view's success path only ever receives a non-empty list.
            if (currentResultsResponse.result.isNullOrEmpty()) {
                it.onCurrentResultsResponseFailure(getActivityContext()?.resources?.getString(R.string.result_error_no_runners_found))
            } else {
                it.onCurrentResultsResponseSuccess(currentResultsResponse.result!!)
            }
        }
    }

    override fun onCurrentResultsResponseFailure(errorMessage: String?) {
        view?.let {
            // If the model passes null, for example a status without a message, the no-runners
            // text is used instead.
            it.onCurrentResultsResponseFailure(errorMessage
                    ?: getActivityContext()?.resources?.getString(R.string.result_error_no_runners_found))
        }
    }

    override fun getSearchCurrentResult(input: CurrentSearchResultRequest) {
        mModel?.getSearchCurrentResult(input)
    }

    override fun getCurrentResultSuccess(mainData: CurrentSearchResultMain?) {
        view?.getCurrentResultSuccess(mainData)
    }

    override fun getCurrentResultError(errorMessage: String?) {
        var msg = errorMessage
        view?.let {
            // Connectivity decides the message: when offline, any server message is replaced by
            // the no-internet text; when online, a null message becomes the no-data text. Without
            // an activity context, msg stays as given and may be null.
            getActivityContext()?.let {
                if (LibraryNetworkUtils.isOnline(it)) {
                    msg = errorMessage ?: it.resources.getString(R.string.error_no_data_available)
                } else
                    msg = it.resources.getString(R.string.error_no_internet_connectivity)
            }
            it.getCurrentResultError(msg)
        }
    }


}
