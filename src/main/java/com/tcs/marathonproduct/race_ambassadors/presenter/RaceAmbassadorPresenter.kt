/*
 * Sits between the race ambassador view and its model. Checkpoint requests go to the model, which
 * is built with this presenter. The success and failure callbacks are forwarded to the view, which
 * is held by a weak reference and dropped on destroy.
 */
package com.tcs.marathonproduct.race_ambassadors.presenter

import android.content.Context
import com.tcs.marathonproduct.race_ambassadors.model.IRaceAmbassadorModel
import com.tcs.marathonproduct.race_ambassadors.model.RaceAmbassadorModel
import com.tcs.marathonproduct.race_ambassadors.view.IRaceAmbassadorView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import java.lang.ref.WeakReference

class RaceAmbassadorPresenter(view: IRaceAmbassadorView) : IRaceAmbassadorPresenter {

    private var mView: WeakReference<IRaceAmbassadorView>? = WeakReference(view)
    private var mModel: IRaceAmbassadorModel? = RaceAmbassadorModel(this)

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? = view?.getAppContext()

    override fun onDestroy(changeingConfig: Boolean) {
        mView = null
        // The model is kept across a configuration change and released only on a final destroy.
        if (!changeingConfig) {
            mModel = null
        }
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?) {
        // A null input throws unless the model has already been released.
        mModel?.getCheckpoints(checkpointInput!!)
    }

    override fun onCheckPointsResponseFailure(errorMsg: String?) {
      view?.onCheckPointsResponseFailure(errorMsg)
    }

    override fun showProgress() {

    }

    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult?) {
        view?.onCheckPointsResponseSuccess(checkpointResult)
    }

    /**
     * Throws NullPointerException once onDestroy has run or the view has been collected, so
     * callers never receive null.
     */
    val view: IRaceAmbassadorView
        get() = if (mView != null && mView!!.get() != null) {
            mView!!.get()!!
        } else throw NullPointerException("View unavailable")
}
