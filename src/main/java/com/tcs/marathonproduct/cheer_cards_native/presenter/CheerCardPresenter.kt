/*
 * Sits between the view and CheerCardModel: view requests are forwarded to the model, and the
 * model's success and failure callbacks become view calls. Template results go to
 * onTemplateImageResponseSuccess or showError, and sticker results go to onStickersResponseSuccess
 * or showStickersError, so the two streams report separately. A null response, a null or empty
 * list and a null error message all end as the no-data string.
 */
package com.tcs.marathonproduct.cheer_cards_native.presenter

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardStickersResponse
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.cheer_cards_native.model.CheerCardModel
import com.tcs.marathonproduct.cheer_cards_native.model.ICheerCardModel
import com.tcs.marathonproduct.cheer_cards_native.view.ICheerCardView

class CheerCardPresenter(private val mView: ICheerCardView?) : ICheerCardPresenter {

    /**
     * Created while this presenter is being constructed; CheerCardModel's constructor asks for the
     * activity context, which goes through view, so mView is already set here and must be
     * non-null.
     */
    private var mModel: ICheerCardModel? = CheerCardModel(this)

    /**
     * Every use throws NullPointerException when the presenter was built with a null view,
     * including the model's construction above.
     */
    private val view: ICheerCardView
        get() = mView ?: throw NullPointerException("View unavailable")

    override fun getActivityContext(): Context? = view.getActivityContext()

    override fun getAppContext(): Context? {
        return view.getAppContext()
    }

    override fun getImageData() {
        mModel?.getImageData()
    }

    override fun getStickersData() {
        mModel?.getStickersData()
    }

    /**
     * Only a non-null, non-empty templateList reaches the view; a null response, null list or
     * empty list shows the no-data error instead.
     */
    override fun onTemplateImageResponseSuccess(cheerCardTemplateResponse: CheerCardTemplateResponse?) {
        cheerCardTemplateResponse?.templateList?.let {
            if (it.isNotEmpty()) {
                view.onTemplateImageResponseSuccess(it)
            } else {
                view.showError(
                    view.getActivityContext()?.resources?.getString(R.string.error_no_data_available)
                )
            }
        } ?: view.showError(
            view.getActivityContext()?.resources?.getString(R.string.error_no_data_available)
        )
    }

    override fun onTemplateImageResponseFailure(error: String?) {
        if (error != null) {
            view.showError(error)
        } else {
            view.showError(
                view.getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            )
        }
    }

    /**
     * Same rules as for templates, but errors go to showStickersError so they do not replace the
     * template error display.
     */
    override fun onStickersResponseSuccess(mainData: CheerCardStickersResponse?) {
        mainData?.stickerList?.let {
            if (it.isNotEmpty()) {
                view.onStickersResponseSuccess(it)
            } else {
                view.showStickersError(
                    view.getActivityContext()?.resources?.getString(R.string.error_no_data_available)
                )
            }
        } ?: view.showStickersError(
            view.getActivityContext()?.resources?.getString(R.string.error_no_data_available)
        )

    }

    override fun onStickersResponseFailure(error: String?) {
        if (error != null) {
            view.showStickersError(error)
        } else {
            view.showStickersError(
                (view.getActivityContext()?.resources?.getString(
                    R.string.error_no_data_available
                ))
            )
        }
    }

    /**
     * Forwards teardown; the model clears its presenter reference only on a configuration change.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mModel?.onDestroy(changingConfiguration)
    }

    /**
     * Replaces the model created at construction, so later getImageData and getStickersData calls
     * go to the given one.
     */
    fun setModel(mModel: ICheerCardModel) {
        this.mModel = mModel
    }

}
