/*
 * Parcelable login reply carrying status, message and token.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReqLoginResponse(
    var status: Boolean?,
    var message: String?,
    var token: String?
): Parcelable{
    /**
     * No-arg form sets status false and both strings empty.
     */
    constructor() : this(false,"","")
}
