/*
 * Describes one outside link entry as a Parcelable value with title, description, link and an
 * openWithinApp string, all defaulting to null.
 */
package com.tcs.marathonproduct.outside_link_module.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

@Parcelize
data class OutsideLinkList(
    @JvmField
    var title: String? = null,

    @JvmField
    var desc: String? = null,

    @JvmField
    var link: String? = null,

    @JvmField
    var openWithinApp: String?=null
) : Parcelable
