/*
 * Parcelable response that pairs a status with the news entries, whose list defaults to empty
 * instead of null.
 */
package com.tcs.marathonproduct.news.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsResponse(
    var status: Status? = null,
    var news: List<NewsList> = emptyList()
) : Parcelable
