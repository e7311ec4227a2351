/*
 * Parcelable cheer card entry whose chip code, image path and date are nullable strings defaulting
 * to null.
 */
package com.tcs.marathonproduct.cheercards.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataCheerCards(
    var chipcode: String? = null,
    var imagepath: String? = null,
    var date: String? = null
) : Parcelable
