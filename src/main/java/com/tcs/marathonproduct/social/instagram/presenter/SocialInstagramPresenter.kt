/*
 * Connects the Instagram view and model. It forwards fetch requests to the model with itself as
 * the callback target, and turns the model's success or failure callbacks into view updates. The
 * view is held through a WeakReference, so a callback that arrives after the view is gone finds
 * null and is dropped. A SocialInstagramModel is built in the constructor from this presenter, and
 * setModel can replace it.
 */
package com.tcs.marathonproduct.social.instagram.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.social.instagram.beans.InstagramResponse
import com.tcs.marathonproduct.social.instagram.model.ISocialInstagramModel
import com.tcs.marathonproduct.social.instagram.model.SocialInstagramModel
import com.tcs.marathonproduct.social.instagram.view.ISocialInstagramView
import java.lang.ref.WeakReference

class SocialInstagramPresenter(view: ISocialInstagramView?) : ISocialInstagramPresenter {
    var mView: WeakReference<ISocialInstagramView>? = WeakReference(view)
    var mModel: ISocialInstagramModel? = SocialInstagramModel(this)

    override fun onDestroy(changingConfiguration: Boolean) {

    }

    override fun getActivityContext(): Context? {
        return getView()?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return getView()?.getAppContext()
    }

    /**
     * This throws only when mView itself is null. A reference whose view has been cleared returns
     * null, which is the case the callbacks below check for.
     */
    @Throws(NullPointerException::class)
    fun getView(): ISocialInstagramView? {
        if (mView == null) {
            throw NullPointerException("View unavailable")
        }
        return mView!!.get()
    }

    override fun fetchInstagrambData(marathonName: String?) {
        mModel?.fetchInstagramData(marathonName, this)
    }

    override fun onInstagramResponseSuccess(main: InstagramResponse?) {
        if (getView() != null) {
            // The view receives only a non-empty list. A null response, null feeds or a list of
            // size 0 all lead to the no-data error instead.
            if (main?.feeds != null && main.feeds!!.size > 0) {
                getView()!!.onInstagramResponseSuccess(main.feeds)
            } else {
                getView()!!.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
            }
        }
    }

    override fun onInstagramResponseFailure(error: String?) {
        if (getView() != null) {
            // A null error message is replaced with the default no-data text, so the view always
            // gets something to show.
            if (error != null) {
                mView!!.get()!!.showError(error)
            } else {
                getView()!!.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
            }
        }
    }

    fun setModel(mModel: ISocialInstagramModel?) {
        this.mModel = mModel
    }

    override fun setView(view: ISocialInstagramView?) {
        mView = WeakReference<ISocialInstagramView>(view)

    }
}
