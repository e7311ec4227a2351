/*
 * Contract in which the view asks for image data and the model reports the outcome through the two
 * callbacks.
 */
package com.tcs.marathonproduct.gallery.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.gallery.beans.MediaGalleryResponse

interface IGalleryPresenter : IBasePresenter {

    fun getImageData(marathonName : String?,moduleName:String,language:String)

    fun onImageResponseSuccess(mediaGalleryResponse: MediaGalleryResponse)
    fun onImageResponseFailure(error: String?)
}
