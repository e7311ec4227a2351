/*
 * Parcelable gallery API reply that pairs a status with a nullable list of images.
 */
package com.tcs.marathonproduct.gallery.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaGalleryResponse(
    var status: Status?,
    var imageList: ArrayList<Images>?
): Parcelable
