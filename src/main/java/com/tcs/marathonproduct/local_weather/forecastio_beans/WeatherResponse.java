package com.tcs.marathonproduct.local_weather.forecastio_beans;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherResponse implements Parcelable {
    private Double latitude;
    private Double longitude;
    private Double offset;
    private String timezone;
    private String currentTime;
    private CurrentWeather currently;
    private DailyWeather daily;

    public static final Creator<WeatherResponse> CREATOR = new Creator<WeatherResponse>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public WeatherResponse createFromParcel(final Parcel source) {
            return new WeatherResponse(source);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public WeatherResponse[] newArray(final int size) {
            return new WeatherResponse[ size ];
        }

    };

    public WeatherResponse(final Parcel parcel) {
        super();
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        timezone = parcel.readString();
        currentTime = parcel.readString();
        offset = parcel.readDouble();
        currently = (CurrentWeather) parcel.readParcelable(CurrentWeather.class.getClassLoader());
        daily = (DailyWeather) parcel.readParcelable(DailyWeather.class.getClassLoader());
    }

    /**
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the currentTime
     */
    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * @return the currently
     */
    public CurrentWeather getCurrently() {
        return currently;
    }

    /**
     * @return the daily
     */
    public DailyWeather getDaily() {
        return daily;
    }

    /**
     * @return the latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @return the longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @return the offset
     */
    public Double getOffset() {
        return offset;
    }

    /**
     * @return the timezone
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * @param currentTime the currentTime to set
     */
    public void setCurrentTime(final String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * @param currently the currently to set
     */
    public void setCurrently(final CurrentWeather currently) {
        this.currently = currently;
    }

    /**
     * @param daily the daily to set
     */
    public void setDaily(final DailyWeather daily) {
        this.daily = daily;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @param offset the offset to set
     */
    public void setOffset(final Double offset) {
        this.offset = offset;
    }

    /**
     * @param timezone the timezone to set
     */
    public void setTimezone(final String timezone) {
        this.timezone = timezone;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Same order as the Parcel constructor reads
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(timezone);
        parcel.writeString(currentTime);
        parcel.writeDouble(offset);
        parcel.writeParcelable(currently, flags);
        parcel.writeParcelable(daily, flags);

    }
}
