/*
 * Represents a titled group of sponsor entries, made parcelable through the kotlinx parcelize
 * plugin.
 */
package com.tcs.marathonproduct.sponsors.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnersGroupList(
    var title: String? = null,
    var partnersList: ArrayList<SponsorsPartnersListData>? = null
): Parcelable
