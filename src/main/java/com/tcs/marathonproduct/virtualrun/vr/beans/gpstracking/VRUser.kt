/*
 * Holds one runner's details as a Parcelable data class, so it can pass between Android components
 * and be filled from JSON.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VRUser (@SerializedName("bibNumber")
                   var bib: String? = null,
                   var firstName:String? = null,
                   var lastName:String? = null,
                   var gender:String? = null,
                   var color:String? = null,
                   var name:String? = null,
                   var shortName:String? = null,
                   var nation:String?= null,
                   var event:String? = null,
                   var chipcode:String?  ,
                   var eventInKm:String?,
):Parcelable
