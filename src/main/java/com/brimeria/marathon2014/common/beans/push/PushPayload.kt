/*
 * Holds a device's push registration, which Gson maps to the JSON keys shown and Parcelize makes
 * Parcelable; uid is written as "uuid".
 */
package com.brimeria.marathon2014.common.beans.push

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushPayload(
    @SerializedName("uuid")
    var uid: String,
    @SerializedName("deviceType")
    var deviceType: String,
    @SerializedName("deviceToken")
    var deviceToken: String? = null,
    var country: String,
    var active: String
): Parcelable {
    /**
     * Lets callers build a payload without a device token, leaving deviceToken null.
     */
    constructor(uid: String, deviceType: String, country: String, active: String) :
            this(uid, deviceType, null, country, active)
}
