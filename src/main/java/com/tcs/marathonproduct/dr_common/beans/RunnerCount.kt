/*
 * Parcelable holder of a status, total user count and message; every field is nullable with no
 * default.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RunnerCount(
    var status: Boolean?,
    var totalUsers: Int?,
    var message: String?
) : Parcelable
