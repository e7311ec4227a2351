/*
 * Contract for the weather presenter: it takes model callbacks, passes fetch requests on, and
 * holds a replaceable view.
 */
package com.tcs.marathonproduct.race_ready.weather_info.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherParent
import com.tcs.marathonproduct.race_ready.weather_info.view.IWeatherInfoView

interface IWeatherInfoPresenter: IBasePresenter {
    fun setView(view: IWeatherInfoView?)
    fun onWeatherInfoResponseFailure(error:String?)
    fun onWeatherInfoResponseSuccess(weatherParent: WeatherParent?)

    fun geWeatherInfoData(marathonName: String?, selectedLanguage: String?)
}
