/*
 * One runner's past-result row as nullable strings, parcelable via Parcelize; gender has no
 * default, so every constructor call must supply it.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Runner(
    var rank: String? = null,
    var name: String? = null,
    var bib: String? = null,
    var nationality: String? = null,
    var time: String? = null,
    var gender: String?

) : Parcelable
