/*
 * Parcelable media item with several URL forms; only expanded_url is declared non-null here.
 */
package com.tcs.marathonproduct.social.twitter.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
        var media_url: String?,
        var url: String?,
        var display_url: String?,
        var expanded_url: String
) : Parcelable
