/*
 * Parcelable shortcut description: nullable title and labels, plus fragment and image ids that
 * default to 0.
 */
package com.brimeria.marathon2014.common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortcutData(
    var title: String? = null,
    var shortLabel: String? = null,
    var longLabel: String? = null,
    var fragmentId: Int = 0,
    var imageId: Int = 0
): Parcelable
