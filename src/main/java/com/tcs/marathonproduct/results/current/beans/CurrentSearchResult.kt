/*
 * Holds one runner's entry from a current results search. Every field is a nullable string
 * defaulting to null, and @Parcelize generates its Parcelable code.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentSearchResult(
	var category: String? = null,
	var rank: String? = null,
	var gunTime: String? = null,
	var event: String? = null,
	var name: String? = null,
	var gender: String? = null,
	var bibNumber: String? = null,
	var netTime: String? = null,
	var nation: String? = null

) : Parcelable
