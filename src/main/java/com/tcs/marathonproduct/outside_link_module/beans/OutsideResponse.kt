/*
 * Wraps a status and a list of outside link entries in a Parcelable response.
 */
package com.tcs.marathonproduct.outside_link_module.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/**
 * Both fields default to null, so a response built without data keeps data null rather than an
 * empty list.
 */
@Parcelize
data class OutsideResponse(
        @JvmField
        var status: Status? = null,
        @JvmField
        var data: ArrayList<OutsideLinkList>? = null)
    : Parcelable
