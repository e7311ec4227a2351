/*
 * Immutable response holding bib number, name, three untyped mile-marker lists and SpectatorDataX
 * entries.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideGetSavedSplitResponse(
    val availableMileMarker: List<Any>,
    val bibNo: String,
    val greenMileMarker: List<Any>,
    val name: String,
    val redMileMarker: List<Any>,
    val spectatorData: List<SpectatorDataX>
)
