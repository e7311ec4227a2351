/*
 * Presenter contract with two sides: calls from the view (location, city and weather requests,
 * contexts) and callbacks from the model for the city, current weather and forecast outcomes, each
 * with a success and an error form.
 */
package com.tcs.marathonproduct.local_weather.presenter;

import android.content.Context;

import com.tcs.marathonproduct.common.IBasePresenter;
import com.tcs.marathonproduct.local_weather.forecastio_beans.WeatherResponse;
import com.tcs.marathonproduct.local_weather.openweatherapi_beans.CurrentWeatherResponse;

public interface ICurrentLocationWeatherPresenter extends IBasePresenter {
    void fetchLocationPerformAction(String actionFrom);
    Context getActivityContext();
    Context getAppContext();
    void getCity(double latitude,double longitude);

    void getCurrentLocationWeatherData(double latitude, double longitude, String id);
    /**
     * Error callbacks carry display-ready text, not an exception.
     */
    void responseError(String errorMessage);
    void responseSuccess(CurrentWeatherResponse mainweatherdata);

    void onCityResponseFailure(String resulr);
    void onCityResponseSuccess(String mCity);

    void getCurrentLocationWeather_forecast(double latitude, double longitude);
    void onForecastWeatherResponseSuccess(WeatherResponse result);
    void onForecastWeatherResponseError(String result);

}
