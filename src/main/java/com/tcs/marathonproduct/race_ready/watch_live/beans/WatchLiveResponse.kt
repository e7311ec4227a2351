/*
 * Holds a video link, title, content and views as nullable strings; views is kept as text, not a
 * number.
 */
package com.tcs.marathonproduct.race_ready.watch_live.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchLiveResponse(
    var video_link: String?,
    var title: String?,
    var content: String?,
    var views: String?

) : Parcelable
