/*
 * Immutable record with ETA, area, coordinates string, split, station details and string trains.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorDataX(
    val ETA: String,
    val area: String,
    val id: Int,
    val latLong: String,
    val split: String,
    val stationDetails: String,
    val trains: List<String>,
    val transitURL: String,
    val travelTime: String
)
