/*
 * Holds one latitude/longitude reading with device and connection details; every field is nullable
 * but defaults to zero or an empty string, so callers may omit any.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class GeoData(
    val activityConfidence: Int? = 0,
    val activityType: Int? = 0,
    val altitude: Int? = 0,
    val carrierName: String? = "",
    val connectionType: String? = "",
    val deviceBatteryLevel: Int? = 0,
    val hAccuracy: Double? = 0.0,
    val idMeeting: String? = "",
    val idParticipant: String? = "",
    val idPerson: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val sent: Int? = 0,
    val timestamp: String? = "",
    val vAccuracy: Int? = 0
)
