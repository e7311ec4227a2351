/*
 * Holds the figures for one split of a run as nine preformatted strings, and @Parcelize lets it
 * travel inside an Intent or Bundle.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.splits

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitData(
    val distanceOfSplit: String,
    val targetDistanceOfSplit: String,
    val totalDistanceTillSplit: String,
    val splitNumber: String,
    val startTimeOfSplit: String,
    val endTimeOfSplit: String,
    val elapsedTimeOfSplit: String,
    val activeTimeOfSplit: String,
    val paceOfSplit: String
) : Parcelable
