package com.tcs.marathonproduct.cheer_cards_native.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * CheerCardStickersResponse for response received after calling API
 */
@Parcelize
data class CheerCardStickersResponse(
        var stickerList: ArrayList<StickerList>? = null
): Parcelable
