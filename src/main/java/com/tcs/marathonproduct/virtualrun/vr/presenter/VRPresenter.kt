/*
 * Sits between the virtual run view and its model: request methods hand work to the model, and the
 * on... callbacks pass results to the view. The view is held only through a weak reference and
 * read again on every call, so each callback first checks for a view and drops the result when
 * there is none. setModel must run before any request, because every request is skipped while no
 * model is set. onDestroy detaches the view, and setView can attach a new one later.
 */
package com.tcs.marathonproduct.virtualrun.vr.presenter

import android.content.Context
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser
import com.tcs.marathonproduct.virtualrun.vr.model.IVRModel
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView
import java.lang.ref.WeakReference

class VRPresenter(view: IVRView?) : IVRPresenter {
    /**
     * Null until setModel runs, and null again after a destroy that is not a configuration change;
     * while it is null, login, logOut, startAndEndTime, getCheckpoints and getTermsUrl return
     * without making any request.
     */
    private var mModel: IVRModel? = null
    /**
     * Wrapping the view weakly means the presenter does not keep a destroyed screen in memory;
     * onDestroy sets the reference itself to null and setView replaces it.
     */
    var mView: WeakReference<IVRView?>? = null

    init {
        mView = WeakReference(view)
    }

    override fun setModel(mModel: IVRModel?) {
        this.mModel = mModel
    }

    override fun getActivityContext(): Context? {
        // Returns null when no view is attached, so callers of both context getters must handle a
        // missing context.
        return if (view != null) view!!.getActivityContext() else null
    }

    override fun getAppContext(): Context? {
        return if (view != null) view!!.getAppContext() else null
    }



    override fun onLoginResponseSuccess(loginResponce: VRLoginResponce?) {
        if (view != null)
            view!!.onLoginResponseSuccess(loginResponce)
    }

    override fun onLoginFailure(message: String?) {
        if (view != null)
            view!!.onLoginFailure(message)
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?, token:String?) {
        if (mModel != null) {
            mModel!!.getCheckpoints(checkpointInput, token)
        }
    }

    override fun onCheckPointsResponseFailure(error: String?, code: Int) {
        if (view != null)
            view!!.onCheckPointsResponseFailure(error, code)
    }

    override fun onCheckPointsResponseSuccess(checkpointresult: CheckpointResult?) {
        if (view != null)
            view!!.onCheckPointsResponseSuccess(checkpointresult)
    }

    override fun getTermsUrl() {
        if (mModel != null) {
            mModel!!.getTermsUrl()
        }
    }



    override fun onGpslogoutResponceSucess(message: String?) {
        if (view != null)
            view!!.onGpslogoutResponceSucess(message)
    }

    override fun onGpslogoutResponceFailure(message: String?, code: Int) {
        if (view != null)
            view!!.onGpslogoutResponceFailure(message,code)
    }

    override fun onGpsStateResponceSucess(message: String?) {
        if (view != null)
            view!!.onGpsStateResponceSucess(message)
    }

    override fun onGpsStateResponceFailure(message: String?, code: Int) {
        if (view != null)
            view!!.onGpsStateResponceFailure(message,code)
    }

    /**
     * Null after onDestroy has set mView to null, and null for a collected view too,
     * which each callback checks before forwarding.
     */
    val view: IVRView?
        @Throws(NullPointerException::class)
        get() {
            return mView?.get()
        }

    /**
     * After this, reading view gives null until setView attaches a view again. The model is always
     * told first, then dropped only on a real destroy; across a configuration change it is kept.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        if (mModel != null) {
            mModel!!.onDestroy(changingConfiguration)
        }
        if (!changingConfiguration) {
            mModel = null
        }
    }

    override fun login(encData: String?, symKey: String?, iv: String?) {
        if (mModel != null)
            mModel!!.login(encData, symKey, iv)
    }

    override fun logOut(token: String?) {
        if (mModel != null)
            mModel!!.logout(token)
    }

    override fun startAndEndTime() {
        if (mModel != null)
            mModel!!.startAndEndTime()

    }

    override fun onTimerFailure(no_data_available: String?) {
        if (view != null)
            view!!.onTimerFailure(no_data_available)
    }

    override fun onTimerSucces(result: VRStartEndTime?) {
        if (view != null)
            view!!.onTimerSucces(result)
    }

    override fun onSearchRunnerResponseSuccess(runners:List<VRUser>?,fromDynamicLink:Boolean) {
        // There are three outcomes. With the flag set and a view that implements
        // ISearchAndTrackingViewDynamicLink, only the dynamic link callback runs. With the flag
        // set but a plain IVRView, execution falls through to the ordinary
        // onSearchRunnerResponseSuccess. With no view, in either branch, the result is dropped.
        if (fromDynamicLink) {
            if (view != null && view is IVRView.ISearchAndTrackingViewDynamicLink) {
                (view as IVRView.ISearchAndTrackingViewDynamicLink).onSearchRunnerUsingDynamicLinkResponseSuccess(
                    runners,
                    fromDynamicLink
                )
                return
            } else if (view == null)
                return
        } else if (view == null)
            return
        // Reached both for ordinary results and for dynamic link results whose view lacks the
        // extra interface; the flag itself is not passed on here.
        view!!.onSearchRunnerResponseSuccess(runners)
    }

    override fun onSearchRunnerResponseFailure(error:String?,code:Int) {
        if(view !=null)
            view!!.onSearchRunnerResponseFailure(error,code)
    }

    /**
     * Also reattaches a view after onDestroy cleared mView, which makes the view getter return
     * it again.
     */
    override fun setView(view: IVRView?) {
        // A null view is wrapped too, which leaves the view getter returning null.
        mView= WeakReference(view)
    }
}
