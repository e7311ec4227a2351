/*
 * Parcelable wrapper for a single non-null marathon name, held in a private property.
 */
package com.tcs.marathonproduct.common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarathonName(private val marathonName: String): Parcelable
