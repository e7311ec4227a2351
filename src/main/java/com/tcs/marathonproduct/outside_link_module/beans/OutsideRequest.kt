/*
 * Pairs a nullable marathon name and page name in a Parcelable value, both defaulting to null.
 */
package com.tcs.marathonproduct.outside_link_module.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutsideRequest(var marathonName:String?=null,var pageName:String?=null):Parcelable
