/*
 * Holds a name, category and id, all nullable, as a Parcelable value.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class From(
    var name: String?,
    var category: String?,
    var id: String?
): Parcelable {
}
