/*
 * Request body naming the marathon whose sponsors the getPartners call should return.
 */
package com.tcs.marathonproduct.sponsors.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsorsRequest(private val marathonName: String) : Parcelable
