/*
 * Sits between the push view and the push model. It forwards view requests to the model and relays
 * model results back to the view. The view is held weakly and the model strongly. setModel must be
 * called before any request, because calls made while mModel is null do nothing.
 */
package com.brimeria.marathon2014.push.presenter

import android.content.Context

import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.push.PushInterfaces

import java.lang.ref.WeakReference

class PushPresenter(view: PushInterfaces.PresenterView) : PushInterfaces.ViewPresenter, PushInterfaces.ModelPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive, and every view call becomes a
     * no-op once the view is gone.
     */
    private var mView: WeakReference<PushInterfaces.PresenterView>? = null
    private var mModel: PushInterfaces.PresenterModel? = null

    init {
        mView = WeakReference(view)
    }

    override fun getActivityContext(): Context? = view?.getActivityContext()

    override fun getAppContext(): Context? = view?.getAppContext()

    val view: PushInterfaces.PresenterView?
        get() = mView?.get()

    /**
     * mModel!! throws if setModel was never called, or if an earlier non-configuration destroy
     * already cleared the model. The model is kept across configuration changes so that it can be
     * reused.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel!!.onDestroy(changingConfiguration)
        if (!changingConfiguration) {
            mModel = null
        }
    }

    override fun pushDeRegister(context: Context?) {
        mModel?.pushDeRegister(context)
    }

    override fun pushDeRegisterError(error: String?) {
        view?.pushDeRegisterError(error)
    }

    override fun pushDeRegisterSuccess() {
        view?.pushDeRegisterSuccess()
    }

    override fun pushRegister(context: Context?) {
        mModel?.pushRegister(context)
    }

    override fun pushRegisterError(error: String?) {
        // The error text is not forwarded, because the view's pushRegisterError takes no argument.
        view?.pushRegisterError()
    }

    override fun pushRegisterSuccess() {
        view?.pushRegisterSuccess()
    }

    override fun sendRunner(context: Context?, request: UpdateFavoriteRequest?) {
        mModel?.sendRunner(context, request)
    }

    override fun sendRunnerError() {
        view?.sendRunnerError()
    }

    override fun sendRunnerSuccess() {
        view?.sendRunnerSuccess()
    }

    fun setModel(model: PushInterfaces.PresenterModel?) {
        mModel = model
    }

    override fun setView(view: PushInterfaces.PresenterView?) {
        // The !! makes a null view throw instead of being wrapped.
        mView = WeakReference(view!!)
    }

}
