/*
 * Sits between a cheer-card view and its model. It asks the model for template image data and
 * turns the model's success or failure callbacks into calls on the view. The model is created with
 * this presenter as its callback target, and setModel can replace it. All view access goes through
 * a property that throws if the constructor received a null view.
 */
package com.tcs.marathonproduct.cheercards.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cheercards.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.cheercards.model.CheerCardModel
import com.tcs.marathonproduct.cheercards.model.ICheerCardModel
import com.tcs.marathonproduct.cheercards.view.ICheerCardView

class CheerCardPresenter(private val mView: ICheerCardView?) : ICheerCardPresenter {
    private var mModel: ICheerCardModel? = CheerCardModel(this)

    /**
     * Reading this throws NullPointerException when mView is null, so callbacks arriving for a
     * null view crash instead of being skipped.
     */
    private val view: ICheerCardView
        get() = mView ?: throw NullPointerException("View unavailable")

    override fun getActivityContext(): Context? {
        return view.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view.getAppContext()
    }

    override fun getImageData() {
        mModel?.getImageData()
    }

    override fun onDestroy(changingConfiguration: Boolean) {

    }

    /**
     * A non-null error text is shown as it is. With a null error, the generic no-data message is
     * shown only if an activity context exists; otherwise nothing is shown.
     */
    override fun onTemplateImageResponseFailure(error: String?) {
        if (error != null) {
            view.showError(error)
        } else if (getActivityContext() != null)
            view.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

    override fun onTemplateImageResponseSuccess(cheerCardTemplateResponse: CheerCardTemplateResponse?) {
        // A null response, a null templateList or an empty list all fall through to the no-data
        // message.
        if (cheerCardTemplateResponse?.templateList != null && !cheerCardTemplateResponse.templateList!!.isEmpty()) {
            view.onTemplateImageResponseSuccess(cheerCardTemplateResponse.templateList!!)
        }  else if (getActivityContext() != null)
            view.showError(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

    fun setModel(mModel: ICheerCardModel) {
        this.mModel = mModel
    }
}
