/*
 * Parcelable wrapper around a list of Media items; @Parcelize generates the Parcel code.
 */
package com.tcs.marathonproduct.social.twitter.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Entities(
        var media: List<Media>
) : Parcelable
