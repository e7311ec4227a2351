/*
 * Wraps a results search reply: a status plus the list of entries, both nullable and Parcelable.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentSearchResultMain(
	var status: Status? = null,
	var result: ArrayList<CurrentSearchResult>? = null

) : Parcelable
