/*
 * Holds one split's measurements as nullable strings and is Parcelable, so a split can pass
 * between Android components.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VRSplitDetails(
    var distanceOfSplit: String?,
    var targetDistanceOfSplit: String? = "5000",
    var totalDistanceTillSplit: String?,
    var splitNumber: String?,
    var startTimeOfSplit: String?,
    var endTimeOfSplit: String?,
    var elapsedTimeOfSplit: String?,
    var activeTimeOfSplit: String?,
    var paceOfSplit: String?,
    var paceOfSplitWithRE: String?,
    var elapsedTimeTillSplit: String?,
    var serverStatus: Boolean? = null,

    ):Parcelable
