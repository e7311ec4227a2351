/*
 * Holds one day's forecast (time, minimum and maximum temperature, and icon), all kept as strings,
 * and flattens it to and from a Parcel. The Parcel constructor and writeToParcel must handle the
 * four strings in the same sequence: time, min, max, icon. That sequence differs from the field
 * declaration order. CREATOR uses the constructor when the enclosing list is rebuilt.
 */
package com.tcs.marathonproduct.local_weather.forecastio_beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyWeatherData implements Parcelable {

    private String temperatureMin;

    private String temperatureMax;

    private String time;

    private String icon;

    public static final Creator<DailyWeatherData> CREATOR = new Creator<DailyWeatherData>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public DailyWeatherData createFromParcel(final Parcel source) {
            return new DailyWeatherData(source);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DailyWeatherData[] newArray(final int size) {
            // newArray only allocates slots, and every element starts as null.
            return new DailyWeatherData[ size ];
        }
    };

    public DailyWeatherData(final Parcel parcel) {
        super();
        // The read order must match writeToParcel exactly. Parcel stores values by position, so
        // swapping two reads silently swaps the minimum and maximum temperatures.
        time = parcel.readString();
        temperatureMin = parcel.readString();
        temperatureMax = parcel.readString();
        icon = parcel.readString();
    }

    /**
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @return the temperatureMax
     */
    public String getTemperatureMax() {
        return temperatureMax;
    }

    /**
     * @return the temperatureMin
     */
    public String getTemperatureMin() {
        return temperatureMin;
    }

    /**
     * @return the time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param icon the icon to set
     */
    public void setIcon(final String icon) {
        this.icon = icon;
    }

    /**
     * @param temperatureMax the temperatureMax to set
     */
    public void setTemperatureMax(final String temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    /**
     * @param temperatureMin the temperatureMin to set
     */
    public void setTemperatureMin(final String temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    /**
     * @param time the time to set
     */
    public void setTime(final String time) {
        this.time = time;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Any field may be null: writeString records null and readString returns null for it, so
        // unset values survive the round trip.
        parcel.writeString(time);
        parcel.writeString(temperatureMin);
        parcel.writeString(temperatureMax);
        parcel.writeString(icon);
    }
}
