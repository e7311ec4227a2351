/*
 * Holds one hourly entry, where time is the only non-null field and color alone is read-only.
 */
package com.tcs.marathonproduct.race_ready.weather_info.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
 data class WeatherHourlyData(var time:String,var temperature:String?,val color:String?):Parcelable{

}
