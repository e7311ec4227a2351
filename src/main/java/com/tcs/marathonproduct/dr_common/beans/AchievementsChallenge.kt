/*
 * Mutable record of one challenge entry, made Parcelable by @Parcelize; every field may be null.
 */
package com.tcs.marathonproduct.dr_common.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementsChallenge
    (var name: String?,
     var type: String?,
     var time: String?,
     var medal:String?,
     var bib: Int?
) : Parcelable
