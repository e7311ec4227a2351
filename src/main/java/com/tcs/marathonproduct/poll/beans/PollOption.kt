/*
 * Parcelable poll option with key, value, percentage and colour, all stored as strings.
 */
package com.tcs.marathonproduct.poll.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollOption(
    var optionKey: String,
    var optionValue: String,
    var percentage: String,
    var color: String
) : Parcelable
