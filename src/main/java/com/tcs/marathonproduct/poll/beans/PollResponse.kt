/*
 * Parcelable poll reply carrying a Status and an optional list of PollArray entries.
 */
package com.tcs.marathonproduct.poll.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollResponse(var status: Status?, var Array: ArrayList<PollArray>?) : Parcelable
