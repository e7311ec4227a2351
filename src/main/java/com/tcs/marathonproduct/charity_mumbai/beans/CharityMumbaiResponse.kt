/*
 * Parcelable response carrying a status, a description and NGO data grouped by cause.
 */
package com.tcs.marathonproduct.charity_mumbai.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharityMumbaiResponse (
     var status: Status? = null,
     var description: String? = null,
     var ngoData: List<NgoDatum> = ArrayList()
):Parcelable
