/*
 * Pairs a nullable Status with a nullable list of WatchLiveResponse entries, and @Parcelize makes
 * it Parcelable.
 */
package com.tcs.marathonproduct.race_ready.watch_live.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchLiveData(
    var status: Status?,
    var areYouReady: List<WatchLiveResponse>?
) : Parcelable
