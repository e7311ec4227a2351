/*
 * A parcelable request body holding only a private marathon name.
 */
package com.tcs.marathonproduct.common.beans.masterdata_events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterDataRequestBody(
    private val marathonName: String
) : Parcelable
