/*
 * Links an IStravaDetailsView to a StravaModel. Request methods pass their arguments and this
 * presenter, as the listener, to the model. The Error and Success methods pass each result on to
 * the view. The view is held only weakly, so every relay reads it through getView() and is skipped
 * once the view is gone. Every method except getView catches exceptions and does not rethrow them;
 * the context getters catch only NullPointerException.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeReqBean
import com.tcs.marathonproduct.dr_common.beans.SendAuthCodeResponseBean
import com.tcs.marathonproduct.dr_common.model.IStravaModel
import com.tcs.marathonproduct.dr_common.model.StravaModel
import com.tcs.marathonproduct.dr_common.view.IStravaDetailsView
import java.lang.ref.WeakReference

class StravaPresenter(detailsView: IStravaDetailsView) : IStravaPresenter {

    /**
     * Weak hold on the view: after the view is garbage collected, get() returns null and results
     * are dropped instead of reaching it.
     */
    private var mDetailsView: WeakReference<IStravaDetailsView>? = null
    var model: IStravaModel? = null

    init {
        this.mDetailsView = WeakReference(detailsView)
        this.model = StravaModel(this)
        this.model = StravaModel(this)
    }

    override fun getStravaData(token: String?,path: String?) {
        try {
            // The presenter passes itself as the callback, so the model can answer through
            // getStravaDataError or getStravaDataSuccess with the same path.
            model?.getStravaData(token,path,this@StravaPresenter)
        }catch (exception: java.lang.Exception){
            // Any Exception raised while starting the request stops here; reading its message has
            // no effect, so nothing reaches the view.
            exception.message
        }

    }

    override fun getStravaDataError(message: String?, resCode: Int, path: String?) {
        try {
            if (getView() != null) {
                getView()?.getStravaDataError(message,resCode,path)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }

    }

    override fun getStravaDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?) {
        try {
            if (getView() != null) {
                getView()?.getStravaDataSuccess(mainData,path)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getActivityContext(): Context? {
        try {
            return getView()?.getActivityContext()
        }catch (e: NullPointerException){
            e.message
        }
        return null
    }

    override fun getAppContext(): Context? {
        try {
            return getView()?.getAppContext()
        }catch (e: NullPointerException){
            e.message
        }
        return null
    }

    @Throws(NullPointerException::class)
    fun getView(): IStravaDetailsView? {
        // init always sets mDetailsView, so after construction this branch never throws; the usual
        // null result is a collected view from get().
        return if (mDetailsView == null) {
            throw NullPointerException("View unavailable")
        } else {
            mDetailsView?.get()
        }
    }

    override fun sendAuthCodeStrava(sendAuthCodeReqBean: SendAuthCodeReqBean?, token: String?) {
        try {
            model?.sendAuthCodeStrava(sendAuthCodeReqBean,token,this@StravaPresenter)
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun sendAuthCodeStravaError(message: String?, errorCode: Int) {
        try {
            if (getView() != null) {
                // getView() is read a second time; if the view was collected between the two
                // reads, !! throws and the catch below absorbs it.
                getView()!!.sendAuthCodeStravaError(message,errorCode)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun sendAuthCodeStravaSuccess(mainData: SendAuthCodeResponseBean?) {
        try {
            if (getView() != null) {
                getView()!!.sendAuthCodeStravaSuccess(mainData)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun syncStrava(token: String?) {
        try {
            model?.syncStrava(token,this@StravaPresenter)
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun syncStravaError(message: String?, code: Int) {
        try {
            if (getView() != null) {
                // Only the message reaches the view; the code argument is not passed on.
                getView()!!.syncStravaError(message)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun syncStravaSuccess(mainData: SendAuthCodeResponseBean?) {
        try {
            if (getView() != null) {
                getView()!!.syncStravaSuccess(mainData)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }


}
