/*
 * Parcelable sticker entry with optional id and source, listed in CheerCardStickersResponse.
 */
package com.tcs.marathonproduct.cheer_cards_native.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerList(
        var id : String? = null,
        var src : String? = null
): Parcelable
