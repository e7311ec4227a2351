/*
 * View contract that adds one callback, which receives the image list after a successful response.
 */
package com.tcs.marathonproduct.gallery.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.gallery.beans.Images

interface IGalleryView : IBaseView {
    fun onImageResponseSuccess(mediaGalleryResponse:ArrayList<Images>)
}
