/*
 * Parcelize generates the Parcel handling for a status flag and a public key string.
 */
package com.tcs.marathonproduct.landing_page.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicKeyData(
    var status: Boolean? = null,
    var publicKey: String? = ""
): Parcelable
