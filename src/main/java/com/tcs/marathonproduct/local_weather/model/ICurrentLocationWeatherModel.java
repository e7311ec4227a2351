/*
 * Requests the presenter makes for a city name, current weather or a forecast; results come back
 * through presenter callbacks.
 */
package com.tcs.marathonproduct.local_weather.model;

import com.tcs.marathonproduct.common.IBaseModel;

public interface ICurrentLocationWeatherModel extends IBaseModel {
    void getCity(double latitude,double longitude);

    void getCurrentLocationWeatherData(double latitude, double longitude,
                                       String id);
    void getCurrentLocationWeather_forecast(double latitude, double longitude);

}
