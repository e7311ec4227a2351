/*
 * Parcelable signup OTP reply carrying status, sessionid and message.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReqOTPResponseSignup(
    var status: Boolean?,
    var sessionid: String?,
    var message: String?
): Parcelable{
    /**
     * No-arg form sets status false and both strings empty.
     */
    constructor() : this(false,"","")

}
