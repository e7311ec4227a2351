/*
 * A response wrapper that pairs a Status with MasterDatum entries, read from the status and
 * masterData keys.
 */
package com.tcs.marathonproduct.common.beans.masterdata_events

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

/**
 * The list defaults to empty rather than null, and each element may be null.
 */
@Parcelize
data class MasterData(
    @Expose
    @SerializedName("status")
    var status: Status? = null,

    @Expose
    @SerializedName("masterData")
    var masterData: List<MasterDatum?> = ArrayList()
) : Parcelable
