/*
 * Sponsors reply with status and partner list, received from the network and also cached whole as
 * JSON.
 */
package com.tcs.marathonproduct.sponsors.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsorsResponse(var status: Status? = null,
                            var partnerData: ArrayList<PartnersDataMainList>? = null)
    : Parcelable
