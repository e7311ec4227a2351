/*
 * Parcelable record of one gallery image: its name, image path and icon path.
 */
package com.tcs.marathonproduct.gallery.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Images(
        var imageName: String?,
        var imagePath: String?,
        var iconPath : String?,
) :Parcelable{
    /**
     * The no-argument constructor sets every field to an empty string rather than null.
     */
    constructor():this("","","")
}
