/*
 * Parcelable bean holding a nullable total count and two nullable like-status flags.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(
    var totalCount : Int? = null,
    var can_like : Boolean?,
    var has_liked : Boolean?
): Parcelable
