/*
 * Parcelable holder of nine nullable sign-up fields; all default to empty strings, so it can be
 * built with no arguments and filled in later.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpBean(
    var username: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var email: String? = "",
    var uuid: String? = "",
    var displayname: String? = "",
    var deviceToken: String? = "",
    var deviceType: String? = "",
    var gender: String? = "") : Parcelable
