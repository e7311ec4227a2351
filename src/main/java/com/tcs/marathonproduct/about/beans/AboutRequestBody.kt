/*
 * Pairs a nullable marathon name with a language. @Parcelize generates the Parcelable code.
 */
package com.tcs.marathonproduct.about.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutRequestBody(
    var marathonName: String?,
    var lang: String?
): Parcelable
