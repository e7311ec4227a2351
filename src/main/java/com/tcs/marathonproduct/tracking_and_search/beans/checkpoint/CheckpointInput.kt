/*
 * Parcelable checkpoint query carrying marathon, flag, language, token and search keys, all
 * defaulted so it can be built empty; unit defaults to "km".
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckpointInput(
    var marathonName: String? = "",
    var flag: String? = "",
    var lang: String? = "",
    var tokenId: String? = "",
    var searchKey: List<SearchKey>? = listOf(),
    var unit: String? = "km"
) : Parcelable {
    override fun toString(): String {
        return "CheckpointInput(marathonName=$marathonName, flag=$flag, lang=$lang, tokenId=$tokenId, searchKey=$searchKey, unit=$unit)"
    }

}
