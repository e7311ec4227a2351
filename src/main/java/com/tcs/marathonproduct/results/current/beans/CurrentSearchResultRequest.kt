/*
 * Holds an optional marathon name, search key and language for a search request, and can be passed
 * in a Bundle.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentSearchResultRequest(
    var marathonName: String? = null,
    var searchKey: String? = null,
    var lang:String?=null

) : Parcelable
