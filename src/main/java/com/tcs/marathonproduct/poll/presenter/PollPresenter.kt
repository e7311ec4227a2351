/*
 * Forwards getData and postData from the view to an IPollModel, passing itself so the model can
 * call back. It relays responseSuccess and responseError to the view's responseSuccess and
 * responseFailure. With no view, each relay does nothing. The model defaults to a PollModel and
 * can be swapped with setModel.
 */
package com.tcs.marathonproduct.poll.presenter

import android.content.Context
import com.tcs.marathonproduct.poll.beans.PollResponse
import com.tcs.marathonproduct.poll.beans.Result
import com.tcs.marathonproduct.poll.model.IPollModel
import com.tcs.marathonproduct.poll.model.PollModel
import com.tcs.marathonproduct.poll.view.IPollView

class PollPresenter internal constructor(private val mView: IPollView?) :
    IPollPresenter {
    private var model: IPollModel

    /**
     * PollModel's constructor reads getActivityContext from this presenter, so the view must
     * already provide a context when the presenter is created.
     */
    init {
        model = PollModel(this)
        setModel(PollModel(this))
    }

    /**
     * Returns null both when the view is absent and when the view throws a NullPointerException.
     */
    override fun getActivityContext(): Context? {
            return try {
                mView?.getActivityContext()
            } catch (e: NullPointerException) {
                e.message
                null
            }
        }
    override fun getAppContext(): Context? {
            return try {
                mView?.getAppContext()
            } catch (e: NullPointerException) {
                e.message
                null
            }
        }

    override fun getData(param: String?, selectedLanguage: String?) {
        try {
            model.getData(param, this, selectedLanguage)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Unlike the relays, this throws when no view was given.
     */
    fun getView(): IPollView {
        return mView ?: throw NullPointerException("View unavailable")
    }

    override fun postData(param: String?, marathonName: String?, results: List<Result>?) {
        try {
            model.postData(param, marathonName, this, results)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun responseSuccess(pollResponse: PollResponse?) {
        mView?.responseSuccess(pollResponse)
    }

    override fun responseError(error: String?) {
        mView?.responseFailure(error)
    }

    fun setModel(model: IPollModel) {
        try {
            this.model = model
        } catch (e: Exception) {
            e.message
        }
    }
}
