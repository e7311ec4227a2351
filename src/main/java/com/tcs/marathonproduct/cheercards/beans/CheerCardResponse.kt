/*
 * Parcelable holder of a marathon name and page number, both null by default.
 */
package com.tcs.marathonproduct.cheercards.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheerCardResponse(
    var marathonName: String? = null,
    var pageNumber: Int? = null
) : Parcelable
