/*
 * Holds one tweet's fields in a mutable Parcelable data class, so a tweet and its nested User can
 * be passed through a Bundle or Intent.
 */
package com.tcs.marathonproduct.social.twitter.beans

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only entities has no default, so every caller must supply it; createdAt and createdat are stored
 * separately, and nothing keeps them in step.
 */
@Parcelize
data class TwitterResponse(
    var isRetweeted: Boolean = false,
    var screen_name: String? = null,
    var createdAt: String? = null,
    var text: String? = null,
    var entities: Entities,
    var retweet_count: String? = null,
    var favorite_count: String? = null,
    var profileImageUrl: String? = null,
    var profileImageUrlHttps: String? = null,
    var url: String? = null,
    var inReplyToScreenName: String? = null,
    var name: String? = null,
    var inScreenName: String? = null,
    var createdat: Date? = null,
    var image_Url: String? = null,
    var id: Long? = null,
    var id_str: String? = null,
    var retweeted_text: String? = null,
    var retweet_screen_name: String? = null,
    var user: User? = null
):Parcelable
