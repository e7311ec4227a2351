/*
 * Links a past-results view, held through a weak reference, to a model supplied by setModel.
 * getPastResults forwards to the model, and the two response callbacks first check that the view
 * is still attached. A missing or empty result, or a missing message, becomes the localized
 * no-data string before the outcome goes to the view. onDestroy drops the view at once but keeps
 * the model across configuration changes.
 */
package com.tcs.marathonproduct.results.past.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.results.past.beans.PastResultsResponse
import com.tcs.marathonproduct.results.past.model.IResultsPastModel
import com.tcs.marathonproduct.results.past.view.IResultsPastView
import java.lang.ref.WeakReference

class ResultsPastPresenter(view: IResultsPastView) : IResultsPastPresenter {

    private var mView : WeakReference<IResultsPastView>? = WeakReference(view)

    private var mModel : IResultsPastModel? = null

    override fun getActivityContext(): Context? {
            val baseView = view
            return baseView?.getActivityContext()
        }

    override fun getAppContext(): Context? {
            val baseView = view
            return baseView?.getAppContext()
        }

    override fun onDestroy(isChangingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(isChangingConfiguration)
        // The model is kept only when isChangingConfiguration is true; after a final destroy,
        // getPastResults does nothing until setModel is called again.
        if(!isChangingConfiguration) {
            mModel = null
        }
    }

    override fun getPastResults(marathonName: String?, dataType: String?, selectedLanguage: String?) {
        // A null marathon name, or no model set yet, makes the request a silent no-op.
        if (marathonName != null) {
            mModel?.getPastResults(marathonName,dataType,selectedLanguage)
        }
    }

    override fun onResultDataResponseSuccess(resultsPastResponse: PastResultsResponse?) {
        val resultView = view
        if(resultView != null) {
            val pastResults = resultsPastResponse?.past_results_array
            // A null response, a null array and an empty array all become the no-data error; with
            // no activity context, nothing reaches the view.
            if(pastResults.isNullOrEmpty()) {
                if (getActivityContext() != null) {
                    resultView.onResultDataResponseFailure(
                        getActivityContext()?.resources?.getString(
                            R.string.error_no_data_available
                        )
                    )
                }
            } else {
                resultView.onResultDataResponseSuccess(pastResults)
            }
        }
    }

    override fun onResultDataResponseFailure(errorMessage: String?) {
        val resultView = view
        if (resultView != null) {
            // Without a message and without a context there is nothing to show
            val message = errorMessage ?: (getActivityContext() ?: return).resources.getString(
                R.string.error_no_data_available
            )
            resultView.onResultDataResponseFailure(message)
        }
    }

    override fun setView(resultPastView: IResultsPastView) {
        mView = WeakReference(resultPastView)
    }

    fun setModel(model: IResultsPastModel) {
        mModel = model
    }

    val view: IResultsPastView?
        get() = mView?.get()
}
