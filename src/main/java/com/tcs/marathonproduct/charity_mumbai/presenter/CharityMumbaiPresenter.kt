/*
 * Mediates between the charity screen and its model: requests go from the view to the model, and
 * the model's success or failure callbacks become view calls. A failure with no message and a null
 * response both show the no-data-available string. The view and model references are nullable and
 * cleared by onDestroy, so every call through them is null-safe and becomes a no-op after
 * teardown.
 */
package com.tcs.marathonproduct.charity_mumbai.presenter

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.charity_mumbai.beans.CharityMumbaiResponse
import com.tcs.marathonproduct.charity_mumbai.model.CharityMumbaiModel
import com.tcs.marathonproduct.charity_mumbai.model.ICharityMumbaiModel
import com.tcs.marathonproduct.charity_mumbai.view.ICharityMumbaiView
import com.tcs.marathonproduct.common.utils.LibraryUtils

class CharityMumbaiPresenter(mView: ICharityMumbaiView?) : ICharityMumbaiPresenter {
    var mView: ICharityMumbaiView? = mView
    /**
     * mView is declared above this line so that the model's constructor, which asks this presenter
     * for the app context, finds the view already set.
     */
    private var mModel: ICharityMumbaiModel? = CharityMumbaiModel(this)

    init {
        setModel(CharityMumbaiModel(this))
    }

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view?.getAppContext()
    }

    /**
     * Returns null once mView is null (for example after onDestroy), so callers using view
     * must handle null.
     */
    val view: ICharityMumbaiView?
        get() {
            if (mView == null) {
                return null
            } else {
                return mView as ICharityMumbaiView
            }
        }

    override fun getCharity(marathonName: String?) {
        mModel?.getCharity(marathonName)
    }

    override fun onCharityFailure(error: String?) {
        if (error != null) {
            view?.showError(error)
        } else {
            view?.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    override fun onCharitySuccess(charityMumbaiResponse: CharityMumbaiResponse?) {
        if (charityMumbaiResponse != null) {
            view?.showData()
            // An empty NGO list leaves the view's list untouched, although showData has already
            // been called.
            if (!charityMumbaiResponse.ngoData.isEmpty()) {
                view?.setCharityEventlist(charityMumbaiResponse.ngoData)
            }
            if (LibraryUtils.notEmpty(charityMumbaiResponse.description))
                view?.setCharityDescription(charityMumbaiResponse.description)
        } else {
            view?.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    /**
     * The view is dropped on every destroy, but the model survives a configuration change.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration) {
            mModel = null
        }
    }

    fun setModel(model: ICharityMumbaiModel?) {
        this.mModel = model
    }
}
