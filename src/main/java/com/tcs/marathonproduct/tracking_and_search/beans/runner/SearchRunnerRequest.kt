/*
 * The Parcelable request body for a runner search, where typeValue defaults to "runner" when it is
 * not given.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.runner

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchRunnerRequest(
        var searchKey: String?,
        var marathonName : String?,
        var tokenId: String?,
        var lang: String?
,       var typeValue: String? = "runner"
) : Parcelable
