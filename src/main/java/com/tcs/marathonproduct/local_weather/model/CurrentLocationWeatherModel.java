/*
 * Resolves a coordinate pair into a city name with the platform Geocoder, and fetches current
 * weather and a forecast over Retrofit. It reports each outcome back to the presenter it was built
 * with. Results come back only through presenter callbacks: getCity reports before it returns,
 * while both weather requests are enqueued and answer later from Retrofit callbacks. The presenter
 * supplies the Context used for geocoding, the connectivity check and error strings, so it must
 * already have a view that can give a context when the model is constructed.
 */
package com.tcs.marathonproduct.local_weather.model;

import com.tcs.marathonproduct.common.utils.LibraryUtils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.tcs.marathonproduct.R;
import com.tcs.marathonproduct.common.network.ApiClient;
import com.tcs.marathonproduct.common.utils.GlobalCodes;
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils;
import com.tcs.marathonproduct.local_weather.forecastio_beans.WeatherResponse;
import com.tcs.marathonproduct.local_weather.openweatherapi_beans.CurrentWeatherResponse;
import com.tcs.marathonproduct.local_weather.presenter.ICurrentLocationWeatherPresenter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CurrentLocationWeatherModel implements ICurrentLocationWeatherModel{
    private final ICurrentLocationWeatherPresenter mPresenter;
    private final Context mContext;
    /**
     * Last current-weather body passed to the presenter; the error paths of both requests set it
     * back to null.
     */
    private CurrentWeatherResponse mMain;
    /**
     * Last forecast body passed to the presenter; only the forecast success path writes it.
     */
    private WeatherResponse mWeatherResponseforecast;

    /**
     * The context is read once, here, so the presenter must be non-null and able to answer
     * getAppContext at construction time.
     */
    public CurrentLocationWeatherModel(ICurrentLocationWeatherPresenter presenter) {
        this.mPresenter = presenter;
        mContext = this.mPresenter.getAppContext();
    }
    @Override
    public Context getAppContext() {
        // Unlike mContext, this asks the presenter on every call, so it follows the presenter's
        // current view.
        if (mPresenter != null) {
            return mPresenter.getAppContext();
        } else {

            return null;
        }

    }
    @Override

    public void getCity(double latitude, double longitude) {

        String cityName;

        // Geocoder.getFromLocation blocks while it looks up the address, so the city result is
        // reported before this method returns.
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        List<Address> addresses = null;
        // An IOException leaves addresses null, which ends in the same No city Found failure as an
        // empty list.
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // 1 is the maximum number of results to return
        } catch (IOException e) {
            e.getMessage();
        }
        if (addresses != null && !addresses.isEmpty()) {
            if (addresses.get(0) != null) {
                // Only the first address is used; getLocality can return null, and that also ends
                // as a failure.
                cityName = addresses.get(0).getLocality();


            } else {
                cityName = null;

            }
            if (cityName != null) {
                if (this.mPresenter != null) {

                    this.mPresenter.onCityResponseSuccess(cityName);
                }

            } else {
                if (this.mPresenter != null) {

                    this.mPresenter.onCityResponseFailure("No city Found");
                }
            }
        } else {
            if (this.mPresenter != null) {

                this.mPresenter.onCityResponseFailure("No city Found");
            }

        }


    }


    @Override
    public void getCurrentLocationWeatherData(double latitude, double longitude, String id) {
        // When offline, no request is made and the presenter gets the no-internet string through
        // responseError.
        if (LibraryNetworkUtils.isOnline(mContext)) {


            Retrofit retrofit = ApiClient.getClient(GlobalCodes.BASE_URL_OPEN_WEATHER);
            CurrentLocationWeatherService service = retrofit.create(CurrentLocationWeatherService.class);
            // Requests data/2.5/weather with lat, lon and id as the APPID query value against the
            // configured weather host.
            retrofit2.Call<CurrentWeatherResponse> call = service.getCurrentLocationWeather(latitude, longitude, id);
            call.enqueue(new Callback<CurrentWeatherResponse>() {
                @Override
                public void onResponse(@NonNull Call<CurrentWeatherResponse> call, @NonNull Response<CurrentWeatherResponse> response) {

                    if (response.isSuccessful()) {

                        // Exceptions thrown here, including ones from the presenter's success
                        // path, become responseError with the HTTP reason phrase, or the no-data
                        // text when it is empty.
                        try {

                            CurrentWeatherResponse main;
                            main = response.body();
                            // A successful response whose body is null reports nothing, neither
                            // success nor error.
                            if (main != null) {

                                main.toString();

                                mMain = main;
                                if (mPresenter != null) {

                                    mPresenter.responseSuccess(mMain);
                                }

                            }

                        } catch (Exception e) {
                            e.getMessage();
                            if (mPresenter != null) {

                                   mPresenter.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()));

                            }
                        }
                    } else {
                        // A non-2xx status produces the same error text as the catch block above.
                        mMain = null;
                        if (mPresenter != null) {

                                mPresenter.responseError(LibraryUtils.reasonOrNoData(mContext, response.message()));

                        }
                    }
                }

                ;

                @Override
                public void onFailure(@NonNull Call<CurrentWeatherResponse> call, @NonNull Throwable t) {
                    // When no response arrives at all, the fixed no-data string is reported and
                    // the Throwable's message is not used, unlike the forecast request.
                    mMain = null;
                    if (mPresenter != null) {

                        mPresenter.responseError(mContext.getResources().getString(R.string.error_no_data_available));

                    }


                }
            });


        } else {
            if (mPresenter != null) {
                mPresenter.responseError(mContext.getResources().getString(R.string.error_no_internet_connectivity));

            }

        }


    }

    @Override
    public void getCurrentLocationWeather_forecast(double latitude, double longitude) {
        if (LibraryNetworkUtils.isOnline(mContext)) {

            // The forecast uses a different base URL, so a separate Retrofit client is obtained
            // for it.
            Retrofit retrofit = ApiClient.getClient(GlobalCodes.BASE_URL_FORECAST);
            CurrentLocationWeatherService service = retrofit.create(CurrentLocationWeatherService.class);
            // The location is one path segment built by concatenation, e.g. 12.5 and 77.25 give
            // 12.5,77.25; Double.toString always uses a dot, so the device locale does not change
            // it.
            retrofit2.Call<WeatherResponse> call = service.getlocalweather_forecast(latitude + "," + longitude);
            call.enqueue(new Callback<WeatherResponse>() {
                @Override
                public void onResponse(@NonNull Call<WeatherResponse> call, @NonNull Response<WeatherResponse> response) {


                    if (response.isSuccessful()) {

                        // As with current weather, an exception here, including one thrown by the
                        // presenter, becomes onForecastWeatherResponseError.
                        try {

                            WeatherResponse main;
                            main = response.body();
                            if (main != null) {

                                main.toString();

                                mWeatherResponseforecast = main;
                                if (mPresenter != null) {

                                    mPresenter.onForecastWeatherResponseSuccess(mWeatherResponseforecast);
                                }

                            }

                        } catch (Exception e) {
                            e.getMessage();
                            if (mPresenter != null) {

                                mPresenter.onForecastWeatherResponseError(LibraryUtils.reasonOrNoData(mContext, response.message()));

                            }
                        }
                    } else {

                        mMain = null;
                        if (mPresenter != null) {

                            mPresenter.onForecastWeatherResponseError(LibraryUtils.reasonOrNoData(mContext, response.message()));

                        }
                    }
                }

                ;

                @Override
                public void onFailure(@NonNull Call<WeatherResponse> call, @NonNull Throwable t) {
                    mMain = null;
                    if (mPresenter != null) {

                        // The Throwable's message is forwarded directly, and it can be null.
                        mPresenter.onForecastWeatherResponseError(t.getMessage());

                    }


                }
            });


        } else {
            // When offline, no forecast request is made and the presenter gets the no-internet
            // string.
            if (mPresenter != null) {
                mPresenter.onForecastWeatherResponseError(mContext.getResources().getString(R.string.error_no_internet_connectivity));

            }

        }

    }

    @Override
    public void onDestroy(boolean isConfigChangeDestroy) {

    }

    /**
     * Both methods share one Retrofit interface, but each is called only on the client built for
     * its own base URL.
     */
    public interface CurrentLocationWeatherService {
        /**
         * A relative path, so it resolves under the base URL's path before Retrofit appends lat,
         * lon and APPID.
         */
        @GET("data/2.5/weather?")
        Call<CurrentWeatherResponse> getCurrentLocationWeather(@Query("lat") double latitude, @Query("lon") double longitude, @Query("APPID") String id);

        /**
         * The leading slash makes this path absolute, so only the host of the forecast base URL is
         * kept; {location} is filled from the argument.
         */
        @GET("/forecast/YOUR_FORECAST_API_KEY/{location}")
        Call<WeatherResponse> getlocalweather_forecast(@Path(value = "location") String location);

    }
}
