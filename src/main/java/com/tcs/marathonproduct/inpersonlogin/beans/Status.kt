/*
 * Parcelable pair of a status code and a message, both strings.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status (
    val code :String,
    val message :String
): Parcelable
