/*
 * Wraps a nullable Status and a nullable list of WeatherDataResponse entries as one Parcelable
 * value.
 */
package com.tcs.marathonproduct.race_ready.weather_info.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherParent(var status: Status?,var weather:List<WeatherDataResponse>?):Parcelable{
}
