/*
 * Holds one Instagram feed item as strings, parcelable so it can travel between Android
 * components. Every field is nullable except link.
 */
package com.tcs.marathonproduct.social.instagram.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstagramFeedsData(
    var media_url: String?,
    var imageWidth: String?,
    var imageHeight: String?,
    var likeCount: String?,
    var caption: String?,
    var media_type: String?,
    var createdTime: String?,
    var link: String
) : Parcelable
