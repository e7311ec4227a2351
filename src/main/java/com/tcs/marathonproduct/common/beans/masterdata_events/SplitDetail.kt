/*
 * Holds the id and name of one entry in MasterDatum.splitDetails, read from JSON by Gson and
 * parcelable alongside its parent.
 */
package com.tcs.marathonproduct.common.beans.masterdata_events

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitDetail(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null
) : Parcelable
