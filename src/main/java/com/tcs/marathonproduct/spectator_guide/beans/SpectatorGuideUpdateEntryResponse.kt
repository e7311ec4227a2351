/*
 * Reply to an update-entry request; SpectatorGuideModel treats code "0" as success.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideUpdateEntryResponse(
    val code: String,
    val message: String
)
