/*
 * Immutable request holding UUID, bib number, marathon name and selected mile, all strings.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideGetInfoRequest(
    val UUID: String,
    val bibNo: String,
    val marathonName: String,
    val selectedMile: String
)
