/*
 * Parcelable page of cheer cards: current and total page numbers, the card entries and an integer
 * status, all nullable.
 */
package com.tcs.marathonproduct.cheercards.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheerCardsMainResponse
    (
    var currentPage: Int? = null,
    var totalPage: Int? = null,
    var data: ArrayList<DataCheerCards>? = null,
    var status: Int? = null
) : Parcelable
