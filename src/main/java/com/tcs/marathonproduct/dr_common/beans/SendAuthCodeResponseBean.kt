/*
 * Parcelable status and message pair, defaulting to false and an empty string.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendAuthCodeResponseBean(var status: Boolean?= false, var message: String? = "") : Parcelable
