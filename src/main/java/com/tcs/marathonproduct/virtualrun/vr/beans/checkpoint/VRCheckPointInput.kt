/*
 * Parcelable holder of search keys, starting as an empty mutable list.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VRCheckPointInput (
    var searchKey: ArrayList<String> = ArrayList()
) : Parcelable
