/*
 * Holds a runner's details as mutable strings; @Parcelize generates the Parcelable code so an
 * instance can be put in a Bundle or Intent.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VRUserDetails(
    var name:String,
    var bibNumber:String,
    var event:String,
    var eventInKm:String,
    var gender:String,
    var status : String,
    var targetSplitDistanceOfEvent: String
) : Parcelable
