/*
 * Passes getData calls from the view on to the model, and model results back to the view, dropping
 * null success payloads. setModel must be called before getData or onDestroy, because both
 * dereference the model with !!.
 */
package com.tcs.marathonproduct.outside_link_module.presenter

import android.content.Context
import com.tcs.marathonproduct.outside_link_module.beans.OutsideResponse
import com.tcs.marathonproduct.outside_link_module.model.IOutsideModel
import com.tcs.marathonproduct.outside_link_module.view.IOutsideView

class OutsidePresenter(private val mView: IOutsideView?) : IOutsidePresenter {
    private var mModel: IOutsideModel? = null

    /**
     * Throws NullPointerException instead of returning null when no view was supplied.
     */
    private val view: IOutsideView
        get() {
            if (null != mView) return mView
            throw NullPointerException("View unavailable")
        }

    /**
     * The !! throws if this presenter was built without a view, and OutsideModel calls this from
     * its constructor.
     */
    override fun getActivityContext(): Context? = mView!!.getActivityContext()

    override fun getAppContext(): Context? = mView!!.getAppContext()

    override fun getData(marathonName: String?, moduleName: String?) {
        // A null marathon name is ignored; otherwise the model must be set, or !! throws.
        marathonName?.let { mModel!!.getData(it, moduleName) }
    }

    override fun onResponseSuccess(newsResponse: OutsideResponse?) {
        if (newsResponse != null) {
           mView?.onResponseSuccess(newsResponse)
        }
    }

    override fun onResponseFailure(error: String?) {
        mView?.onResponseFailure(error)
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        try {
            // Errors here, including a model that was never set, are swallowed so that teardown
            // does not throw.
            mModel!!.onDestroy(changingConfiguration)
        } catch (e: Exception) {
            e.message
        }
    }

    fun setModel(model: IOutsideModel?) {
        this.mModel = model
    }
}
