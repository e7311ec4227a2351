package com.tcs.marathonproduct.race_ready.weather_info.model

import android.content.Context
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherParent
import com.tcs.marathonproduct.race_ready.weather_info.presenter.IWeatherInfoPresenter
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherInfoModel(private var mPresenter: IWeatherInfoPresenter?) : IWeatherInfoModel {

    private var mContext:Context? = null
    override fun getWeatherInfoData(marathonName: String?, selectedLanguage: String?) {
    }

    override fun getAppContext(): Context? = mPresenter?.getAppContext()

    /**
     * Drops the presenter link only on a configuration change, while the presenter keeps holding
     * this model.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if(changingConfiguration) {
            mPresenter = null
        }
    }
    interface WeatherInfoService {


        /**
         * Retrofit sends both arguments as query parameters; runnerName fills lang.
         */
        @GET("getForecastWeather")
        fun getWeatherInfoDetailsData(@Query("marathonName") name:String,
                                        @Query("lang") runnerName:String): Call<WeatherParent>

    }

}
