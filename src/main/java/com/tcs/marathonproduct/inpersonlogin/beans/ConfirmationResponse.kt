/*
 * Parcelable response holding a runner event, its runner list and a Status object.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationResponse(
	val runnerEvent: String,
	val runnerList: List<Runner>,
	val status: Status) : Parcelable
