/*
 * Sits between a weather view and the model: it starts a location lookup, turns each fix into city
 * and forecast requests, and forwards the model's results to the view. The view reference is the
 * only gate for output, so every callback checks getView and results that arrive after onDestroy
 * are dropped. The constructor creates the model with this presenter, and the model reads its
 * context through it.
 */
package com.tcs.marathonproduct.local_weather.presenter;

import android.content.Context;
import android.location.Location;

import com.tcs.marathonproduct.common.getlocationhelper.LocationUpdate;
import com.tcs.marathonproduct.common.getlocationhelper.OnLocationResponse;
import com.tcs.marathonproduct.local_weather.forecastio_beans.WeatherResponse;
import com.tcs.marathonproduct.local_weather.model.CurrentLocationWeatherModel;
import com.tcs.marathonproduct.local_weather.model.ICurrentLocationWeatherModel;
import com.tcs.marathonproduct.local_weather.openweatherapi_beans.CurrentWeatherResponse;
import com.tcs.marathonproduct.local_weather.view.ICurrentLocationWeatherView;

public class CurrentLocationWeatherPresenter implements ICurrentLocationWeatherPresenter, OnLocationResponse {

    private ICurrentLocationWeatherView mView;
    private ICurrentLocationWeatherModel mModel;
    private final Context mContext;
    public CurrentLocationWeatherPresenter(ICurrentLocationWeatherView view) {
        this.mView = view;
        // mView is assigned first because getAppContext reads it, and the model built next also
        // reads the context through this presenter.
        mContext = getAppContext();
        setModel(new CurrentLocationWeatherModel(this));

    }
    @Override
    public void fetchLocationPerformAction(String actionFrom) {
        // Each call creates and starts a new LocationUpdate; actionFrom is not used, and the
        // location arrives in locationResponseSuccess or locationResponseFailure.
        LocationUpdate locationUpdate=new LocationUpdate(mContext,this);
        locationUpdate.startUpdate();
    }

    @Override
    public Context getActivityContext() {
        return getView().getActivityContext();
    }
    @Override
    public Context getAppContext() {
        // Returns null when there is no view or when the view throws NullPointerException while
        // answering.
        try {
            if (getView() != null) {
                return getView().getAppContext();

            }
        }
        catch (NullPointerException e)
        {
            e.getMessage();
        }

        return null;
    }
    @Override
    public void getCity(double latitude, double longitude) {
        mModel.getCity(latitude,longitude);
    }

    public ICurrentLocationWeatherView getView() {
        if (mView != null) {
            return mView;
        } else {
            return null;
        }

    }
    @Override
    public void getCurrentLocationWeatherData(double latitude, double longitude, String id) {
        mModel.getCurrentLocationWeatherData(latitude,longitude,id);
    }

    @Override
    public void getCurrentLocationWeather_forecast(double latitude, double longitude) {
        mModel.getCurrentLocationWeather_forecast(latitude,longitude);
    }

    @Override
    public void locationResponseSuccess(Location location) {

        // After a non-configuration onDestroy the model is null, so a late location fix is
        // ignored.
        if (mModel == null)
            return;
        double lat=location.getLatitude();
        double lon=location.getLongitude();


        // A fix requests only the city and the forecast; current weather is fetched only through
        // getCurrentLocationWeatherData.
        mModel.getCity(lat, lon);
        mModel.getCurrentLocationWeather_forecast(lat,lon);
    }

    /**
     * Location failures are not passed on to the view.
     */
    @Override
    public void locationResponseFailure(String result) {

    }

    @Override
    public void onCityResponseFailure(String result) {
        if (getView() != null)
            getView().onCityResponseFailure(result);
    }

    @Override
    public void onCityResponseSuccess(String cityName) {

        if (getView() != null)
            getView().onCityResponseSuccess(cityName);
    }

    @Override
    public void onDestroy(boolean isConfigChangeDestroy) {
        // Clearing the view first turns pending model callbacks into no-ops; on a configuration
        // change the model is kept, otherwise it is released.
        mView = null;
        mModel.onDestroy(isConfigChangeDestroy);
        if (!isConfigChangeDestroy)
            mModel = null;
    }

    public void setModel(ICurrentLocationWeatherModel mModel) {
        this.mModel = mModel;
    }

    @Override
    public void responseError(String result) {
        if(getView()!= null)
            getView().responseFailure(result);
    }

    @Override
    public void responseSuccess(CurrentWeatherResponse result) {
        if(getView() != null)
            getView().responseSuccess(result);
    }

    @Override
    public void onForecastWeatherResponseSuccess(WeatherResponse result) {
        if(getView() != null)
            getView().onForecastWeatherResponseSuccess(result);
    }

    @Override
    public void onForecastWeatherResponseError(String result) {
        if(getView() != null)
            getView().onForecastWeatherResponseFailure(result);
    }
}
