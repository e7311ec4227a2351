/*
 * Presenter contract: getImageData and getStickersData start loading, and the model then reports
 * each result through the matching success or failure method, whose arguments may be null.
 */
package com.tcs.marathonproduct.cheer_cards_native.presenter

import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardStickersResponse
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.common.IBasePresenter

interface ICheerCardPresenter : IBasePresenter {
    fun getImageData()
    fun onTemplateImageResponseSuccess(cheerCardTemplateResponse: CheerCardTemplateResponse?)
    fun onTemplateImageResponseFailure(error: String?)

    fun getStickersData()
    fun onStickersResponseSuccess(mainData: CheerCardStickersResponse?)
    fun onStickersResponseFailure(error: String?)
}
