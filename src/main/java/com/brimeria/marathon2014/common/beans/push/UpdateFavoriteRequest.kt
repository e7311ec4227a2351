/*
 * Carries a uuid, a device type and a list of chip codes, and has defaults so it can be built with
 * no arguments.
 */
package com.brimeria.marathon2014.common.beans.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateFavoriteRequest(
    var uuid: String? = null,
    var chipcode: MutableList<String> = mutableListOf(),
    var deviceType: String? = null,
) : Parcelable
