/*
 * Parcelable entry for one highlight video; every field, including year and views, is a nullable
 * String.
 */
package com.tcs.marathonproduct.race_highlight.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceHighLightResponse(
    var video_link: String?,
    var title: String?,
    var year: String?,
    var views: String?,
    var thumbnail: String?
) : Parcelable
