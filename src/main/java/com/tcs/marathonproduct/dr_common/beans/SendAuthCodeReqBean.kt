/*
 * Parcelable wrapper for one auth code string, empty by default.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendAuthCodeReqBean(var authcode : String? = "") : Parcelable
