/*
 * Connects a view, held only through a weak reference, to a model given in setModel. Requests are
 * passed to the model only after setModel has been called; before that they are silently ignored.
 * Results are passed to the view only while the view is still reachable and onDestroy has not run.
 * After onDestroy, later results are dropped. The model is released only when the view is
 * destroyed for good, not for a configuration change.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.presenter

import android.content.Context
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointResult
import com.tcs.marathonproduct.virtualrun.vrtracking.model.IVRSearchAndTrackingModel
import com.tcs.marathonproduct.virtualrun.vrtracking.view.IVRSearchAndTrackingView
import java.lang.ref.WeakReference

class VRSearchAndTrackingPresenter(view: IVRSearchAndTrackingView?) : IVRSearchAndTrackingPresenter {

    /**
     * The weak reference keeps the presenter from holding the view alive. setView swaps in a new
     * reference, so a re-created view can be attached to the same presenter.
     */
    var mView: WeakReference<IVRSearchAndTrackingView?>? = WeakReference(view)
    private var mModel: IVRSearchAndTrackingModel? = null

    /**
     * Both contexts come from the current view, so they are null once the view has been collected
     * or the presenter destroyed.
     */
    override fun getActivityContext(): Context? = if (view != null) view!!.getActivityContext() else null

    override fun getAppContext(): Context? = if (view != null) view!!.getAppContext() else null

    override fun setView(view: IVRSearchAndTrackingView?) {
        mView = WeakReference(view)
    }

    val view: IVRSearchAndTrackingView?
    @Throws(NullPointerException::class)
    get()
    {
        // mView is null only after onDestroy. From then on, reading view returns null, so a
        // callback that reaches the presenter after it is destroyed is dropped.
        return mView?.get()
    }

    /**
     * The model is told about every destroy, but it is kept across a configuration change. A
     * re-attached view then keeps using the same model through this presenter.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        if(mModel != null) {
            mModel!!.onDestroy(changingConfiguration)
            if(!changingConfiguration){
                mModel = null
            }
        }
    }

    /**
     * With no model set, the search is dropped and no failure callback is raised, so the view
     * waits with no response.
     */
    override fun searchRunner(searchTerm: String?, token_id: String?, selectedLanguage: String?,fromDynamicLink : Boolean,type: String?,marathonName: String?) {
        if(mModel != null){
            mModel!!.searchRunner(searchTerm,token_id, selectedLanguage,fromDynamicLink,type,marathonName)
        }
    }

    override fun onSearchRunnerResponseSuccess(runners: List<VRUser>?, fromDynamicLink : Boolean) {
        // Dynamic-link results go to the dedicated callback only when the view implements
        // ISearchAndTrackingViewDynamicLink. Any other view gets the plain success callback, as
        // for a normal search.
        if(fromDynamicLink) {
            if (view != null && view is IVRSearchAndTrackingView.ISearchAndTrackingViewDynamicLink) {
                (view as IVRSearchAndTrackingView.ISearchAndTrackingViewDynamicLink).onSearchRunnerUsingDynamicLinkResponseSuccess(
                    runners,
                    fromDynamicLink
                )
            }else{
                if(view != null) {
                    view!!.onSearchRunnerResponseSuccess(runners)
                }
            }
        } else {
            if (view != null) {
                view!!.onSearchRunnerResponseSuccess(runners)
            }
        }
    }

    override fun onSearchRunnerResponseFailure(error: String?) {
        if (view != null) {
            view!!.onSearchRunnerResponseFailure(error)
        }
    }


    override fun getCheckpoints(checkpointinput : VRCheckPointInput?) {
        if(mModel != null){
            mModel!!.getCheckpoints(checkpointinput)
        }
    }

    override fun onCheckPointsResponseSuccess(checkpointresult : VRCheckPointResult?) {
        if (view != null) {
            view!!.onCheckPointsResponseSuccess(checkpointresult)
        }
    }

    override fun onCheckPointsResponseFailure(error: String?) {
        if (view != null) {
            view!!.onCheckPointsResponseFailure(error)
        }
    }

    /**
     * Must be called before searchRunner or getCheckpoints, or those requests do nothing.
     */
    fun  setModel(mModel : IVRSearchAndTrackingModel?) {
        this.mModel = mModel
    }
}
