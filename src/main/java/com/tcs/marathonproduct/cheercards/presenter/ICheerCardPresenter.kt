/*
 * Presenter contract for cheer-card templates: one request for image data plus the success and
 * failure callbacks that report its outcome.
 */
package com.tcs.marathonproduct.cheercards.presenter

import com.tcs.marathonproduct.cheercards.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.common.IBasePresenter

interface ICheerCardPresenter : IBasePresenter {
    fun getImageData()

    fun onTemplateImageResponseFailure(error: String?)

    fun onTemplateImageResponseSuccess(cheerCardTemplateResponse: CheerCardTemplateResponse?)
}
