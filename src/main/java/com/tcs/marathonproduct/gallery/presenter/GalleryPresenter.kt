/*
 * Connects a gallery view to a model. getImageData forwards a request to the model, and the model
 * reports back through onImageResponseSuccess or onImageResponseFailure, which turn into view
 * calls. The constructor binds a new GalleryModel to this presenter, and setModel can replace it
 * afterwards. Every view call goes through getView, which throws when the view is null.
 */
package com.tcs.marathonproduct.gallery.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.gallery.beans.MediaGalleryResponse
import com.tcs.marathonproduct.gallery.model.GalleryModel
import com.tcs.marathonproduct.gallery.model.IGalleryModel
import com.tcs.marathonproduct.gallery.view.IGalleryView

class GalleryPresenter : IGalleryPresenter {
    private val mView: IGalleryView?
    private var mModel: IGalleryModel? = null

    constructor(mView: IGalleryView?) {
        this.mView = mView
        mModel = GalleryModel(this)

    }

    /**
     * Throws instead of skipping, so a presenter built with a null view fails on its first view
     * call.
     */
    private fun getView(): IGalleryView = mView ?: throw NullPointerException("View unavailable")

    fun setModel(mModel: IGalleryModel) {
        this.mModel = mModel
    }

    override fun getActivityContext(): Context? = getView().getActivityContext()

    override fun getAppContext(): Context? = getView().getAppContext()

    override fun onDestroy(changingConfiguration: Boolean) {

    }

    override fun getImageData(marathonName: String?,moduleName:String,language:String) {
        // A null marathon name makes this a no-op, and the model is never asked.
        marathonName?.let {
            mModel?.getImageData(it,moduleName, language)
        }
    }

    override fun onImageResponseSuccess(mediaGalleryResponse: MediaGalleryResponse) {
        val imageList = mediaGalleryResponse.imageList
        // Null and empty lists both take the error branch; showData runs before the list is handed
        // over.
        if (!imageList.isNullOrEmpty()) {
            getView().showData()
            getView().onImageResponseSuccess(imageList)
        } else {
            val noData = getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            getView().showError(noData)
        }

    }

    override fun onImageResponseFailure(error: String?) {
        if (error != null) {
            getView().showError(error)
        } else {
            val noData = getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            getView().showError(noData)
        }

    }
}
