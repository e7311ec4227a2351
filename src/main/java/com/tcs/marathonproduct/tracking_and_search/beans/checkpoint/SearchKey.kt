/*
 * Pairs a nullable id with an isVirtualRun flag that defaults to false, and can be parcelled.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchKey( val id:String?, var isVirtualRun:Boolean? = false) : Parcelable
