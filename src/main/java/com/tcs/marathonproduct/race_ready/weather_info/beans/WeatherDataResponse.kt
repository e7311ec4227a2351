/*
 * Holds a weather summary (temperatures, sunrise and sunset, wind, humidity, location) that
 * Parcelize lets Android pass through a Bundle or Intent.
 */
package com.tcs.marathonproduct.race_ready.weather_info.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and mutable, and hourly nests WeatherHourlyData, which must also be
 * Parcelable for this class to parcel.
 */
@Parcelize
data class WeatherDataResponse(var humidity:String?,
                               var wind:String?,
                               var sunrise:String?,
                               var month:String?,
                               var day:String?,
                               var location:String?,
                               var sunset:String?,
                               var minTemp:String?,
                               var maxTemp:String?,
                               var hourly:List<WeatherHourlyData>?) :
    Parcelable{
}
