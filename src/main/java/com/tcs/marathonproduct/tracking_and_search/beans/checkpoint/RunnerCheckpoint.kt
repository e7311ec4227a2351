/*
 * Carries checkpoint split, time, pace and estimation values as text that can be put in an Android
 * Parcel.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string but still accepts null.
 */
@Parcelize
data class RunnerCheckpoint(
    var split:String? = "",
    var time:String?= "",
    var timeOfDay:String? = "",
    var pace:String? = "",
    var estimation:String?= "",
    var paceInMiles:String?= ""):Parcelable
