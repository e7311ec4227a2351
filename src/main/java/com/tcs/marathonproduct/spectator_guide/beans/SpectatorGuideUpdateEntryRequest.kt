/*
 * Immutable request carrying UUID, bib number, marathon name and mile info as strings.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideUpdateEntryRequest(
    val UUID: String,
    val bibNo: String,
    val marathonName: String,
    val mileInfo: String
)
