/*
 * Pairs a status with a nullable list of Instagram feed items so both can be parcelled together.
 */
package com.tcs.marathonproduct.social.instagram.beans

import android.os.Parcelable

import com.tcs.marathonproduct.common.beans.Status

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstagramResponse(var status: Status?, var feeds: ArrayList<InstagramFeedsData>?) :
    Parcelable
