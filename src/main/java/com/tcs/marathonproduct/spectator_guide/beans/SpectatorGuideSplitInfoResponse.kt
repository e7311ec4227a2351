/*
 * Response with String-typed green and red marker lists, untyped available markers, SpectatorData
 * entries and a Status.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorGuideSplitInfoResponse(
    val availableMileMarker: List<Any>,
    val bibNo: String,
    val greenMileMarker: List<String>,
    val name: String,
    val redMileMarker: List<String>,
    val spectatorData: List<SpectatorData>,
    val status: Status
)
