/*
 * Parcelable record of one runner's event details; unlike PhysicalRunner, it carries customerID
 * instead of tcsText.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Field order here differs from PhysicalRunner's, so positional arguments do not carry over.
 */
@Parcelize
data class Runner(
    val affiliateName:String,
    val age_gender :String,
    val baggage :String,
    val bibNumber :String,
    val bibPickUpTime :String,
    val name :String,
    val startTime :String,
    val tourGroup :String,
    val transportation :String,
    val wave_corral :String,
    val customerID :String,
): Parcelable
