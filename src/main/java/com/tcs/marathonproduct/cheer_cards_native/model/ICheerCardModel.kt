/*
 * Model contract for loading templates and stickers; results return through the presenter, not as
 * return values.
 */
package com.tcs.marathonproduct.cheer_cards_native.model

import com.tcs.marathonproduct.common.IBaseModel

interface ICheerCardModel : IBaseModel {
    fun getImageData()
    fun getStickersData()
}
