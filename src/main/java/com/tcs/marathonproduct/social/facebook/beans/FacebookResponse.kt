/*
 * Wraps a mutable list of feed items so the whole batch parcels together.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacebookResponse(
    var data: ArrayList<FacebookFeedsData>
)  : Parcelable {
}
