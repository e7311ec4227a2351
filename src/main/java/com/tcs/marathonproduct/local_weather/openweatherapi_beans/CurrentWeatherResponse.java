package com.tcs.marathonproduct.local_weather.openweatherapi_beans;

/**
 * Body of the data/2.5/weather answer. The model and presenter only pass it on to the view.
 */
public class CurrentWeatherResponse {
}
