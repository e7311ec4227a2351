/*
 * Carries three nullable strings, marathonName, lang and module, as one Parcelable value.
 */
package com.tcs.marathonproduct.race_ready.watch_live.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchLiveRequest(
    var marathonName: String?,
    var lang: String?,
    var module: String?
) : Parcelable
