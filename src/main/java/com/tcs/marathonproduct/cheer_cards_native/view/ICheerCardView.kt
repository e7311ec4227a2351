/*
 * Callback contract, on top of IBaseView, through which a cheer-card view receives loaded sticker
 * and template lists or a sticker error message that may be null.
 */
package com.tcs.marathonproduct.cheer_cards_native.view

import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList
import com.tcs.marathonproduct.cheer_cards_native.beans.TemplateList
import com.tcs.marathonproduct.common.IBaseView

interface ICheerCardView : IBaseView {
    fun onStickersResponseSuccess(stickerList: ArrayList<StickerList>)
    fun showStickersError(error: String?)
    fun onTemplateImageResponseSuccess(templateLists: ArrayList<TemplateList>)

}
