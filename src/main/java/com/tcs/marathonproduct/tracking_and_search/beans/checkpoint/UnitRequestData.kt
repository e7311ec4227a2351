/*
 * Wraps one nullable unit string, defaulting to "mile", that can be parcelled.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitRequestData(var unit:String?= "mile") : Parcelable
