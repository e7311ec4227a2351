/*
 * Carries a sign-up result (status flag, message, username and session id), with @Parcelize
 * generating its Parcelable support.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var username: String? = "",
    var sessionid: String? = ""
) : Parcelable{
    /**
     * Prints all four fields, including the session id.
     */
    override fun toString(): String {
        return "SignUpResponse(status=$status, message=$message, username=$username, sessionid=$sessionid)"
    }
}
