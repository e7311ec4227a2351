/*
 * Parcelable NGO entry with a name and a link, both defaulting to null.
 */
package com.tcs.marathonproduct.charity_mumbai.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NgoList(
     var ngoname: String? = null,
     var pageliink: String? = null
):Parcelable
