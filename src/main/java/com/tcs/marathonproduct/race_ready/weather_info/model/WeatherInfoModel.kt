/*
 * Fetches the marathon weather forecast over Retrofit and reports the result to the presenter it
 * was built with. The presenter calls getWeatherInfoData, which queues a getForecastWeather
 * request. The callback sends the parsed WeatherParent to onWeatherInfoResponseSuccess, or a
 * status message to onWeatherInfoResponseFailure. The presenter link is the only shared state.
 * onDestroy clears it on a final destroy, after which a reply still in flight reaches no one,
 * since every call on it is null-safe.
 */
package com.tcs.marathonproduct.race_ready.weather_info.model

import android.content.Context
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherParent
import com.tcs.marathonproduct.race_ready.weather_info.presenter.IWeatherInfoPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherInfoModel(private var mPresenter: IWeatherInfoPresenter?) : IWeatherInfoModel {

    private var mContext:Context? = null
    override fun getWeatherInfoData(marathonName: String?, selectedLanguage: String?) {
        mContext = mPresenter?.getActivityContext()
        val service = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(WeatherInfoService::class.java)
        // A null argument falls back to GlobalCodes.MARATHON_NAME or PRIMARY_LANGUAGE. enqueue
        // returns at once and answers later through the callback.
        service.getWeatherInfoDetailsData(marathonName ?: GlobalCodes.MARATHON_NAME, selectedLanguage ?: GlobalCodes.PRIMARY_LANGUAGE)
                .enqueue(object : Callback<WeatherParent> {
                    override fun onResponse(call: Call<WeatherParent>, response: Response<WeatherParent>) {
                        val weatherParent = response.body()
                        // A missing weather list is reported by the presenter as no data.
                        if (response.isSuccessful && (weatherParent?.status == null || weatherParent.status?.code == "0")) {
                            mPresenter?.onWeatherInfoResponseSuccess(weatherParent)
                        } else {
                            mPresenter?.onWeatherInfoResponseFailure(weatherParent?.status?.message)
                        }
                    }

                    override fun onFailure(call: Call<WeatherParent>, t: Throwable) {
                        // A network or parsing error passes null, so the presenter shows its
                        // generic no-data text.
                        mPresenter?.onWeatherInfoResponseFailure(null)
                    }
                })
    }

    override fun getAppContext(): Context? = mPresenter?.getAppContext()

    /**
     * Drops the presenter link only on a real destroy; on a configuration change the presenter
     * keeps holding this model.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if(!changingConfiguration) {
            mPresenter = null
        }
    }
    interface WeatherInfoService {


        @GET("getForecastWeather")
        fun getWeatherInfoDetailsData(@Query("marathonName") name:String,
                                        @Query("lang") runnerName:String): Call<WeatherParent>

    }

}
