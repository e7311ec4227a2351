/*
 * Connects IFacebookView and IFacebookModel. getData forwards a request to the model, which is
 * constructed with this presenter, and responseSuccess and responseError turn its results into
 * view calls. A response with a non-empty data list goes to the view; a null or empty response, or
 * a null error message, becomes the localized no-data error read from the activity context. The
 * view is held only through a weak reference, so once it has been collected these callbacks do
 * nothing.
 */
package com.tcs.marathonproduct.social.facebook.presenter

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.social.facebook.beans.FacebookResponse
import com.tcs.marathonproduct.social.facebook.model.FacebookModel
import com.tcs.marathonproduct.social.facebook.model.IFacebookModel
import com.tcs.marathonproduct.social.facebook.view.IFacebookView

import java.lang.ref.WeakReference

class FacebookPresenter(view: IFacebookView) : IFacebookPresenter {
    private val mView: WeakReference<IFacebookView>? = WeakReference(view)

    private var mModel: IFacebookModel? = FacebookModel(this)

    /**
     * Returns null once the weakly held view has been garbage collected, which is why each
     * callback checks it before use.
     */
    @Throws(NullPointerException::class)
    fun getView(): IFacebookView? {
        if (mView == null) {
            throw NullPointerException("View unavailable")
        }
        return mView!!.get()
    }

    override val activityContext: Context? get() = getView()!!.getActivityContext()

    override val appContext: Context? get() = getView()!!.getAppContext()

    override fun responseError(error: String?) {
        if (getView() != null) {
            if (error != null) {
                getView()!!.showError(error)
            } else if (activityContext != null) {
                getView()!!.showError(activityContext!!.resources.getString(R.string.error_no_data_available))


            }

        }
    }

    override fun responseSuccess(data: FacebookResponse?) {
        if (getView() != null) {
            // For example, a response whose data list has size 0 skips the view's success callback
            // and shows the no-data message instead.
            if( data!= null  && data.data.size > 0){
                getView()!!.responseSuccess(data.data)
            } else if (activityContext != null) {
                getView()!!.showError(activityContext!!.resources.getString(R.string.error_no_data_available))
            }
        }
    }

    /**
     * Replaces the model created at construction with another IFacebookModel; setting it to null
     * makes getData do nothing.
     */
    fun setModel(model: IFacebookModel?) {
        mModel = model
    }

    override fun getData(marathonName: String?, selectedLanguage: String?) {
        if (mModel != null) {
            mModel!!.getData(marathonName, selectedLanguage)

        }
    }
}
