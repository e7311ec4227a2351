/*
 * Parcelable reply of the about endpoint: a status plus the about data, also cached as Gson JSON.
 */
package com.tcs.marathonproduct.about.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutResponse(
    var status: Status,
    var aboutTheApp: AboutData
) : Parcelable
