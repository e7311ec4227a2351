/*
 * Immutable request pairing a UUID string with a bib number string.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideGetSavedSplitRequest(
    val UUID: String,
    val bibNo: String
)
