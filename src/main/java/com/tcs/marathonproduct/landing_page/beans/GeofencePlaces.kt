/*
 * Describes one geofence place read through Gson. Coordinates and radius are strings, and latitude
 * and longitude may be null. The isActive default of false applies only when the constructor is
 * called from Kotlin.
 */
package com.tcs.marathonproduct.landing_page.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeofencePlaces(

    @Expose
    @SerializedName("latitude")
    var latitude: String?,
    @Expose
    @SerializedName("longitude")
    var longitude: String?,
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("messageId")
    var messageId: String,
    @Expose
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @Expose
    @SerializedName("radius")
    var radius: String
)
