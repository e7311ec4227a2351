/*
 * Models one event's master data, read from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable.
 */
package com.tcs.marathonproduct.common.beans.masterdata_events

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson can use it
 * and missing JSON keys keep these defaults: null strings and empty lists.
 */
@Parcelize
data class MasterDatum(
    @Expose
    @SerializedName("eventName")
    var eventName: String? = null,
    @Expose
    @SerializedName("apiName")
    var apiName: String? = null,
    @Expose
    @SerializedName("eventId")
    var eventId: String? = null,
    @Expose
    @SerializedName("leaderBoard")
    var leaderBoard: String? = null,
    @Expose
    @SerializedName("categoryDetails")
    var categoryDetails: List<CategoryDetail> = ArrayList(),
    @Expose
    @SerializedName("splitDetails")
    var splitDetails: List<SplitDetail?> = ArrayList(),
    @Expose
    @SerializedName("eventInKm")
    var eventInKm: String? = null
) : Parcelable
