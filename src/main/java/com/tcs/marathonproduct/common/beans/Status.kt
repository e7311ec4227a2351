/*
 * A nullable code and message pair, nested in responses such as MasterData.
 */
package com.tcs.marathonproduct.common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The JvmName annotations fix the accessor names to getCode, setCode, getMessage and setMessage.
 */
@Parcelize
data class Status(
    @get:JvmName("getCode")
    @set:JvmName("setCode")
    var code: String? = null,

    @get:JvmName("getMessage")
    @set:JvmName("setMessage")
    var message: String? = null
) : Parcelable
