/*
 * Immutable request body with category, marathon name, event, token and language; every field is
 * nullable but has no default, so all five must be given.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultsCurrentRequestBody(
    val category: String?,
    val marathonName: String?,
    val event: String?,
    val tokenId: String?,
    val lang:String?
) : Parcelable
