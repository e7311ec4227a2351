/*
 * Callbacks that a screen implements to receive three separate asynchronous results: the current
 * weather, a city name and a forecast. Each result has a success method that carries its data and
 * a failure method that carries a message string.
 */
package com.tcs.marathonproduct.local_weather.view;

import com.tcs.marathonproduct.common.IBaseView;
import com.tcs.marathonproduct.local_weather.forecastio_beans.WeatherResponse;
import com.tcs.marathonproduct.local_weather.openweatherapi_beans.CurrentWeatherResponse;

public interface ICurrentLocationWeatherView extends IBaseView {
    void responseSuccess(CurrentWeatherResponse currentWeatherResponse);

    void responseFailure(String message);

    void onCityResponseSuccess(String city);

    void onCityResponseFailure(String message);

    void onForecastWeatherResponseSuccess(WeatherResponse weatherResponse);

    void onForecastWeatherResponseFailure(String message);
}
