/*
 * Parcelable template entry holding an id and an image src; both default to null.
 */
package com.tcs.marathonproduct.cheercards.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateList(

    var id:String? = null,

    var src:String? = null): Parcelable
