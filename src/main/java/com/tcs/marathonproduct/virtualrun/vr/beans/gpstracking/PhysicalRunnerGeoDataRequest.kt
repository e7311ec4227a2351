/*
 * Bundles a participant's GPS points with app, device and locale details into one request body.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

/**
 * Every parameter has a default, so a no-argument instance exists; only var fields can be changed
 * after construction, and geoData starts null.
 */
data class PhysicalRunnerGeoDataRequest(
    val appName: String = "londonMarathon",
    var appVersion: String = "",
    val countryCode:String = "",
    val dateTime: String = "",
    var deviceInfoDeviceModel: String = "",
    var deviceInfoName:String = "",
    val deviceInfoSystemName: String = "",
    var deviceInfoSystemVersion: String = "",
    val fileStartTime: String = "",
    var geoData: List<GeoData>? = null,
    val idMeeting: String = "T8C2O3HQ1E4",
    var idParticipant: String = "",
    val idPerson: String = "9999990F5ECC8E00001627AE",
    val language: String = ""
)
