/*
 * Parcelable status flag and read-only URL; both nullable, with defaults when omitted.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DRWorkDoc(
    var status: Boolean? = false, val url: String? = ""):
    Parcelable
