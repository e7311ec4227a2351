/*
 * Parcelable bean holding an optional share count, kept as a string.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shares (
    var count: String? = null
) : Parcelable
