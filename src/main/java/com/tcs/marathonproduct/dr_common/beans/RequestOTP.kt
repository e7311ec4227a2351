/*
 * Parcelable OTP request carrying username, device token, device type and uuid.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestOTP(
    var username: String?,
    var deviceToken: String?,
    var deviceType: String?,
    var uuid: String?
):Parcelable{
    /**
     * No-arg form sets all four fields empty.
     */
    constructor() : this("","","","")

}
