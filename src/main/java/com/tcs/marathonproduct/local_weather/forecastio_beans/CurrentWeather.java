/*
 * Carries the current weather conditions as strings and moves them through a Parcel. CREATOR hands
 * each parcel to the Parcel constructor. That constructor reads the seven fields in exactly the
 * order writeToParcel writes them. The two sequences must therefore change together: adding or
 * moving a field in only one of them shifts every later value into the wrong field.
 */
package com.tcs.marathonproduct.local_weather.forecastio_beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "currently" part of WeatherResponse, parcelled with it.
 */
public class CurrentWeather implements Parcelable {

    private String time;

    private String summary;

    private String icon;

    private String temperature;

    private String humidity;

    private String windSpeed;

    private String precipProbability;

    public static final Creator<CurrentWeather> CREATOR = new Creator<CurrentWeather>() {
        @Override
        public CurrentWeather createFromParcel(final Parcel source) {
            return new CurrentWeather(source);
        }

        @Override
        public CurrentWeather[] newArray(final int size) {
            return new CurrentWeather[ size ];
        }
    };

    /**
     * The reads must match the writes in writeToParcel one for one. A field written as null reads
     * back as null.
     */
    public CurrentWeather(final Parcel parcel) {
        super();
        time = parcel.readString();
        summary = parcel.readString();
        icon = parcel.readString();
        temperature = parcel.readString();
        humidity = parcel.readString();
        windSpeed = parcel.readString();
        precipProbability = parcel.readString();
    }

    public String getTime() {
        return time;
    }

    public String getSummary() {
        return summary;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getPrecipProbability() {
        return precipProbability;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // This order is the layout that the Parcel constructor reads back.
        parcel.writeString(time);
        parcel.writeString(summary);
        parcel.writeString(icon);
        parcel.writeString(temperature);
        parcel.writeString(humidity);
        parcel.writeString(windSpeed);
        parcel.writeString(precipProbability);
    }
}
