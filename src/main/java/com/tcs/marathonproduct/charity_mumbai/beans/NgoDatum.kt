/*
 * Parcelable group pairing one cause with its NGO entries, defaulting to none.
 */
package com.tcs.marathonproduct.charity_mumbai.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NgoDatum (
     var cause: String? = null,
     var ngoList: List<NgoList> = ArrayList()
):Parcelable
