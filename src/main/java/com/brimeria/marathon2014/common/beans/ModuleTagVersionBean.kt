/*
 * Parcelable key and value string pair that can travel in Bundles.
 */
package com.brimeria.marathon2014.common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleTagVersionBean(
    var key: String,
    var value: String
) : Parcelable
