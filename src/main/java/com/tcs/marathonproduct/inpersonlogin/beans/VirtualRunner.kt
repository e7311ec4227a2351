/*
 * Bundles two tokens with a runner profile into one Parcelable value.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelizing works because the nested UserDetailsX is itself Parcelable.
 */
@Parcelize
data class VirtualRunner(
    val refreshToken: String,
    val token: String,
    val userDetails: UserDetailsX
) : Parcelable
