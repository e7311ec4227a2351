/*
 * Carries a status flag, URL and message, made Parcelable through @Parcelize; toString prints all
 * three fields.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StravaWebPageResponseBean(
    var status: Boolean? = false,
    var url: String? = "",
    var message: String? = ""
) : Parcelable{
    override fun toString(): String {
        return "StravaWebPageResponseBean(status=$status, url=$url, message=$message)"
    }
}
