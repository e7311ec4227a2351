/*
 * One parcelable news entry whose text fields all default to an empty string instead of null.
 */
package com.tcs.marathonproduct.news.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsList(
    var title: String? = "",
    var link: String? = "",
    var description: String? = "",
    var publishDate: String? = ""
) : Parcelable
