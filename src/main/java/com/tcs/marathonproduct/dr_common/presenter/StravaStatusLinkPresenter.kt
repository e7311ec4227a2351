/*
 * Links an IStravaStausLinkView to a StravaStatusLinkModel in the same way. getStravaLink and
 * getStravaStatus pass the token, the code where there is one, and this presenter as the listener
 * to the model. The Error and Success callbacks pass results to a weakly held view. A relay is
 * skipped when getView() returns null. Every method except getView catches exceptions without
 * rethrowing them.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.tcs.marathonproduct.dr_common.beans.StravaWebPageResponseBean
import com.tcs.marathonproduct.dr_common.model.IStravaStatusLinkModel
import com.tcs.marathonproduct.dr_common.model.StravaStatusLinkModel
import com.tcs.marathonproduct.dr_common.view.IStravaStausLinkView
import java.lang.ref.WeakReference

class StravaStatusLinkPresenter(detailsView: IStravaStausLinkView) : IStravaStatusLinkPresenter {

    private var mDetailsView: WeakReference<IStravaStausLinkView>? = null
    var model: IStravaStatusLinkModel? = null

    init {
        this.mDetailsView = WeakReference(detailsView)
        this.model = StravaStatusLinkModel(this)
        this.model = StravaStatusLinkModel(this)
    }

    override fun getStravaLink(token: String?) {
        try {
            model?.getStravaLink(token,this@StravaStatusLinkPresenter)
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getStravaLinkError(t: String?, getStravaLinkError: Int) {
        try {
            if (getView() != null) {
                // The Int argument is dropped; the view receives only the message text.
                getView()!!.getStravaLinkError(t)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getStravaLinkSuccess(stravaWebPageResponseBean: StravaWebPageResponseBean?) {
        try {
            if (getView() != null) {
                getView()!!.getStravaLinkSuccess(stravaWebPageResponseBean)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getStravaStatus(token: String?, code: Int) {
        try {
            // code is forwarded to the model as given; nothing here checks its range.
            model?.getStravaStatus(token , code,this@StravaStatusLinkPresenter)
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getStravaStatusError(token: String?, code: Int) {
        try {
            if (getView() != null) {
                // Both the string and the code from the model are handed to the view unchanged.
                getView()!!.getStravaStatusError(token,code)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getStravaStatusSuccess(token: Boolean) {
        try {
            if (getView() != null) {
                // The Boolean status goes to the view as is; with no view attached, it is dropped.
                getView()!!.getStravaStatusSuccess(token)
            }
        }catch (exception: java.lang.Exception){
            exception.message
        }
    }

    override fun getActivityContext(): Context? {
        try {
            // Returns null once the view has been collected, since getView() then yields null and
            // the safe call short-circuits.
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
    fun getView(): IStravaStausLinkView? {
        // This throws only if mDetailsView is null, and init rules that out.
        return if (mDetailsView == null) {
            throw NullPointerException("View unavailable")
        } else {
            mDetailsView?.get()
        }
    }

}
