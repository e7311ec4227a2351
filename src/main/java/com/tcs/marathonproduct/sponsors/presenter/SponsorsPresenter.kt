/*
 * Links a weakly held sponsors view to a SponsorsModel built with this presenter as its callback.
 * Requests go to the model, and results return through responseSuccess or responseError to reach
 * the view as the first partner entry or an error message.
 */
package com.tcs.marathonproduct.sponsors.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.sponsors.beans.SponsorsResponse
import com.tcs.marathonproduct.sponsors.model.ISponsorsModel
import com.tcs.marathonproduct.sponsors.model.SponsorsModel
import com.tcs.marathonproduct.sponsors.view.ISponsorsView
import java.lang.ref.WeakReference

class SponsorsPresenter(view: ISponsorsView) : ISponsorsPresenter {

    private val mView: WeakReference<ISponsorsView>? = WeakReference(view)
    /**
     * Throws NullPointerException once the view has been collected, so every method below fails
     * that way after the screen is gone.
     */
    val view: ISponsorsView
        get() {
            mView?.get()?.let {
                return it
            }
            throw NullPointerException("View unavailable")
        }
    private val mModel: ISponsorsModel = SponsorsModel(this)

    override fun getActivityContext(): Context? {
        return view.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view.getAppContext()
    }

    /**
     * A null param sends no request and triggers no callback.
     */
    override fun getData(param: String?) {
        param?.let {
            mModel.getData(it)
        }
    }

    override fun responseError(error: String?) {
        if (error != null) {
            view.showError(error)
        } else {
            if (getActivityContext() != null)
                view.showError(getActivityContext()!!.resources.getString(R.string.error_no_data_available))
        }
    }

    override fun responseSuccess(data: SponsorsResponse?) {
        // Only the first partner entry is shown; a null or empty list falls through to the no-data
        // message.
        if (data?.partnerData != null && data.partnerData!!.size > 0) {
            view.let {
                it.responseSuccess(data.partnerData!![0])
                return
            }
        }
        // Without an activity context the error is dropped.
        if (getActivityContext() != null)
            view.showError(getActivityContext()!!.resources.getString(R.string.error_no_data_available))
    }
}
