/*
 * Sits between a Twitter view and its model. Construction holds the view weakly and builds a
 * TwitterModel bound to this presenter. getData forwards to the model, and the model's callbacks
 * are turned into view calls. A null or empty list and a null error message both become the
 * no-data string. After the view is collected, getView returns null and results are dropped.
 */
package com.tcs.marathonproduct.social.twitter.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse
import com.tcs.marathonproduct.social.twitter.model.ITwitterModel
import com.tcs.marathonproduct.social.twitter.model.TwitterModel
import com.tcs.marathonproduct.social.twitter.view.ITwitterView
import java.lang.ref.WeakReference

class TwitterPresenter(view: ITwitterView) :
    ITwitterPresenter {

    private val mView: WeakReference<ITwitterView?>?
    private var mModel: ITwitterModel? = null

    fun setModel(model: ITwitterModel?) {
        mModel = model
    }

    override fun getData(marathonName: String?, selectedLanguage: String?) {
        // With no model set, the request is ignored.
        if (mModel != null) mModel!!.getData(marathonName, selectedLanguage)
    }

    fun getView(): ITwitterView? {
        if (mView == null) throw NullPointerException("View unavailable")
        return mView.get()
    }

    override fun responseSuccess(data: ArrayList<TwitterResponse>?) {
        if (getView() != null) {
            // An empty list is treated like null and shown as the no-data error.
            if (data != null && data.size > 0)
                getView()!!.responseSuccess(data)
            else if (getActivityContext() != null)
                getView()!!.showError(getActivityContext()!!.resources.getString(R.string.error_no_data_available))
        }
    }

    override fun responseError(error: String?) {
        if (getView() != null)
            if (error != null)
                getView()!!.showError(error)
            else if (getActivityContext() != null)
                getView()!!.showError(getActivityContext()!!.resources.getString(R.string.error_no_data_available))
    }

    override fun getActivityContext(): Context? {
        try {
            // The catch turns the NullPointerException from getView into a null context.
            if (getView() != null) return getView()!!.getActivityContext()
        } catch (e: NullPointerException) {
            e.message
        }
        return null
    }

    override fun getAppContext(): Context? {
        try {
            if (getView() != null) return getView()!!.getAppContext()
        } catch (e: NullPointerException) {
            e.message
        }
        return null
    }

    init {
        // The view must be assigned before the model is built, because TwitterModel reads
        // getActivityContext in its constructor and would otherwise get null.
        mView = WeakReference(view)
        mModel = TwitterModel(this)
    }
}
