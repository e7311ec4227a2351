/*
 * Represents one sponsor entry with a title, image URL and link; all fields are nullable and the
 * class is parcelable.
 */
package com.tcs.marathonproduct.sponsors.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsorsPartnersListData(
  var title: String? = null,
  var imageurl: String? = null,
  var link: String? = null
) : Parcelable
