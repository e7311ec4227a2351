/*
 * Parcelable holder for the marathon name, language and key, each defaulting to an empty string.
 */
package com.tcs.marathonproduct.news.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsRequest(
    var marathonName: String? = "",
    var lang: String? = "",
    var key: String? = ""
) : Parcelable
