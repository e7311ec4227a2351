/*
 * Parcelable wrapper around a list of daily weather entries, so the whole list can travel through
 * a Parcel and be rebuilt on the other side. The list is written as a typed list and read back
 * through DailyWeatherData's CREATOR.
 */
package com.tcs.marathonproduct.local_weather.forecastio_beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DailyWeather implements Parcelable {

    private ArrayList<DailyWeatherData> data;

    public static final Creator<DailyWeather> CREATOR = new Creator<DailyWeather>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public DailyWeather createFromParcel(final Parcel source) {
            return new DailyWeather(source);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DailyWeather[] newArray(final int size) {
            return new DailyWeather[ size ];
        }
    };

    public DailyWeather(final Parcel parcel) {
        super();
        // This must mirror writeToParcel. A null list is written as a -1 count and comes back as
        // null, not as an empty list.
        data = parcel.createTypedArrayList(DailyWeatherData.CREATOR);
    }

    /**
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the data
     */
    public ArrayList<DailyWeatherData> getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(final ArrayList<DailyWeatherData> data) {
        this.data = data;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeTypedList(data);
    }
}
