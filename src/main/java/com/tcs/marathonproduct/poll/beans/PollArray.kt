/*
 * Parcelable poll question holding its options and an integer selected option.
 */
package com.tcs.marathonproduct.poll.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollArray(
    var qID: String,
    var question: String,
    var selectedOption: Int,
    var options: ArrayList<PollOption>
) : Parcelable
