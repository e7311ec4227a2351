/*
 * Model contract for cheer cards: base model plus a request for template image data.
 */
package com.tcs.marathonproduct.cheercards.model

import com.tcs.marathonproduct.common.IBaseModel

interface ICheerCardModel :IBaseModel{
    fun getImageData()
}
