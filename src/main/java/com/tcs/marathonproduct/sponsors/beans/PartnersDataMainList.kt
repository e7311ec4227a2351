/*
 * Holds two nullable lists of sponsor entries and is parcelable, so it can pass between Android
 * components.
 */
package com.tcs.marathonproduct.sponsors.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnersDataMainList(
  var sponsorList: ArrayList<SponsorsPartnersListData>? = null,
  var partnerList: ArrayList<SponsorsPartnersListData>? = null) : Parcelable
