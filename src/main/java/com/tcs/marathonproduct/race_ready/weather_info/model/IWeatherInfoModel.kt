/*
 * Declares the request a weather model must run for a marathon.
 */
package com.tcs.marathonproduct.race_ready.weather_info.model

import com.tcs.marathonproduct.common.IBaseModel

interface IWeatherInfoModel: IBaseModel {
    fun getWeatherInfoData(marathonName:String?,selectedLanguage:String?)

}
