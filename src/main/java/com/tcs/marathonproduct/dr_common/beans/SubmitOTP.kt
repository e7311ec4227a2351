/*
 * Pairs an OTP string with a session id, Parcelable via @Parcelize; toString prints both values.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitOTP(
    var otp: String? = "",
    var sessionid: String? = ""
) : Parcelable{
    override fun toString(): String {
        return "SubmitOTP(otp=$otp, sessionid=$sessionid)"
    }
}
