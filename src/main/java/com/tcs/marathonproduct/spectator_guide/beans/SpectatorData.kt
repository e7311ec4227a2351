/*
 * Immutable record: id, untyped trains list, transit URL and travel time.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorData(
    val id: Int,
    val trains: List<Any>,
    val transitURL: String,
    val travelTime: String
)
