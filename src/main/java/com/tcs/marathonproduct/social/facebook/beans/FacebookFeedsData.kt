/*
 * Holds one feed item's fields as a Parcelable data class, so instances can travel inside Android
 * Bundles and Intents.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Callers must pass shares and likes as non-null; only isHidden and isExpired default to null, so
 * every other argument is required.
 */
@Parcelize
data class FacebookFeedsData(
    var id: String?,
    var message: String?,
    var picture: String?,
    var link: String?,
    var name: String?,
    var icon: String?,
    var type: String?,
    var statusType: String?,
    var objectId: String?,
    var createdTime: String?,
    var updatedTime: String?,
    var isHidden: Boolean? = null,
    var isExpired: Boolean? = null,
    var story: String?,
    var source: String?,
    var shares: Shares,
    var description: String?,
    var caption: String?,
    var from: From?,
    var likes: Likes
): Parcelable{
}
