/*
 * Callbacks the weather screen gets: either an error text or the forecast entries.
 */
package com.tcs.marathonproduct.race_ready.weather_info.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherDataResponse

interface IWeatherInfoView : IBaseView {
    fun onWeatherInfoResponseFailure(error:String?)
    fun onWeatherInfoResponseSuccess(weatherDataResponse: List<WeatherDataResponse>)
}
