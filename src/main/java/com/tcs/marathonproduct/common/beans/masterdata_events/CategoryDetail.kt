/*
 * Gson fills these nullable strings from the JSON keys id, name, raceId, recordTime and
 * recordName, and Parcelize makes the class parcelable.
 */
package com.tcs.marathonproduct.common.beans.masterdata_events

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, which gives the class a no-argument constructor.
 */
@Parcelize
data class CategoryDetail(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("raceId")
    var raceId: String? = null,

    @Expose
    @SerializedName("recordTime")
    var recordTime: String? = null,

    @Expose
    @SerializedName("recordName")
    var recordName: String? = null

) : Parcelable
