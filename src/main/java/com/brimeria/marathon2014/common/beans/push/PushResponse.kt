/*
 * Holds the status and message that Gson reads from a push service reply, and is Parcelable
 * through Parcelize.
 */
package com.brimeria.marathon2014.common.beans.push

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String)
    : Parcelable
