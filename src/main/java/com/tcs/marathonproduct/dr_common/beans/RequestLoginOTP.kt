/*
 * Parcelable OTP login request carrying bib, dob and uuid as strings.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestLoginOTP(
    var bib: String?,
    var dob: String?,
    var uuid: String?

):Parcelable{
    /**
     * No-arg form sets all three fields empty.
     */
    constructor() : this("","","")
}
