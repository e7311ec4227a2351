/*
 * Parcelable sign-in result holding status, token, message and session id, defaulting to false and
 * empty strings.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInResponseBean(var status: Boolean? = false, var token : String? = "", var message : String? = "", var sessionid : String? = "") : Parcelable
