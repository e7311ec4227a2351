/*
 * Parcelable twin of the confirmation response, whose status is a plain Boolean instead of a
 * Status object.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationUserResponse(
    val runnerEvent: String,
    val runnerList: List<Runner>,
    val status: Boolean
) : Parcelable
