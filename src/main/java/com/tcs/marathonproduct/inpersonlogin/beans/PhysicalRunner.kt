/*
 * Immutable record of one runner's in-person event details, with every field held as a non-null
 * String.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class PhysicalRunner(
    val affiliateName: String,
    val age_gender: String,
    val baggage: String,
    val bibNumber: String,
    val name: String,
    val startTime: String,
    val tourGroup: String,
    val transportation: String,
    val wave_corral: String,
    val bibPickUpTime: String,
    val tcsText: String
): Parcelable
