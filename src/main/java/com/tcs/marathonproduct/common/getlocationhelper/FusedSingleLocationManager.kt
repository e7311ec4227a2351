package com.tcs.marathonproduct.common.getlocationhelper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 * Wraps one GoogleApiClient connection and one LocationRequest. The first fix is passed to the
 * listener, and then updates are removed, so each connection yields at most one success callback.
 */
class FusedSingleLocationManager private constructor(builder: Builder) :

    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mOnLocationResponse: OnLocationResponse? = null

    private val mContext: Context = builder.context
    private val requestInterval: Long = builder.requestInterval
    private val requestFastInterval: Long = builder.requestFastInterval
    private val requestDistance: Float = builder.requestDistance
    private val isRequestDistance: Boolean = builder.isRequestDistance

    /**
     * configureAPI runs here so the client and request exist before any public method. If it
     * throws, the exception is swallowed and the fields can stay null.
     */
    init {
        configureAPI()
    }

    private fun configureAPI() {
        try {
            //Init some variables used for google fused api

            //Build
            mGoogleApiClient = GoogleApiClient.Builder(mContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build()

            //Request location

            mLocationRequest = LocationRequest()

            //Request PRIORITY_BALANCED_POWER_ACCURACY
            mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

            //Interval time to start periodically updates.
            mLocationRequest!!.interval = requestInterval

            //Fastest interval
            mLocationRequest!!.fastestInterval = requestFastInterval

            //Set distance as well.
            if (isRequestDistance) {
                // The distance filter is applied only when isRequestDistance is true. Otherwise
                // updates follow the intervals alone, by default every 3000 ms and no faster than
                // 2000 ms.
                mLocationRequest!!.smallestDisplacement = requestDistance
            }

        } catch (e: Exception) {
            e.message
        }

    }

    /***
     * Checks if is connected to the Google Api
     * @return true or false
     */
    fun isConnect(): Boolean {
        // This is true while connected or still connecting. It is the same condition start()
        // checks before calling connect().
        return !(!mGoogleApiClient!!.isConnected && !mGoogleApiClient!!.isConnecting)
    }

    override fun onConnected(bundle: Bundle?) {
        //If connected, we need to check the request permission.
        try {

            // When the permission is missing, mContext must be an Activity. Otherwise the cast
            // throws, the exception is swallowed here, and no updates are requested.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //Ask for the location permission before requesting updates
                ActivityCompat.requestPermissions(mContext as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_ACCESS_COARSE_LOCATION)
                // The grant comes later, so updates are requested on the next connection: start()
                // connects again once this one is closed.
                mGoogleApiClient!!.disconnect()
                return
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this)


        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * This does not reconnect. The listener, if set, gets a failure, and start() can connect again.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        try {
            mOnLocationResponse?.locationResponseFailure("Unable to fetch the location")
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onConnectionSuspended(cause: Int) {
        try {
            mGoogleApiClient!!.connect()
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Updates are removed only after a listener has received a fix. With no listener set, updates
     * keep arriving and are dropped.
     */
    override fun onLocationChanged(location: Location) {
        try {
            if (mOnLocationResponse != null) {
                mOnLocationResponse!!.locationResponseSuccess(location)
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            }
        } catch (e: Exception) {
            e.message
            //Make sure that the interface will not be null to call the response (API Error)

            if (mOnLocationResponse != null) {
                // This also runs if removing updates throws, so the listener can get a failure
                // right after a success.
                mOnLocationResponse!!.locationResponseFailure("Unable to fetch the location")
            }
        }

    }

    /***
     * Set the on location response listener
     * @param onLocationResponse the interface
     */
    fun setOnLocationResponseListener(onLocationResponse: OnLocationResponse?) {
        mOnLocationResponse = onLocationResponse
    }

    /***
     * Start Connection to get location services
     */
    fun start() {
        //Start the connection
        try {
            // connect() is called only when idle. Calling start() again while still connected does
            // not request a new fix.
            if (!mGoogleApiClient!!.isConnected && !mGoogleApiClient!!.isConnecting) {
                mGoogleApiClient!!.connect()
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /***
     * Stop the connection to google services
     */
    fun stop() {
        // removeLocationUpdates throws IllegalStateException when the client is not connected.
        // disconnect() still runs in finally.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
        } catch (e: IllegalStateException) {
            e.message
        } finally {
            mGoogleApiClient!!.disconnect()
        }
    }

    companion object {

        /**
         * This request code is passed to requestPermissions. The result arrives in the Activity's
         * onRequestPermissionsResult under this code.
         */
        private const val REQUEST_ACCESS_COARSE_LOCATION = 1234
    }

    /***
     * Builder for this Class
     */
    class Builder//Initialize values with default

        (val context: Context) {

        // The defaults are 3000 ms interval, 2000 ms fastest interval, and a 5 m distance filter
        // that is enabled.
        var requestInterval = DEFAULT_REQUEST_INTERVAL_MS

        var requestFastInterval = DEFAULT_REQUEST_FAST_INTERVAL_MS

        var requestDistance = DEFAULT_REQUEST_DISTANCE.toFloat()

        var isRequestDistance = DEFAULT_IS_REQUEST_DISTANCE

        /***
         * Build the FusedSingleLocationManager
         * @return The build
         */
        fun build(): FusedSingleLocationManager {
            return FusedSingleLocationManager(this)
        }

        /***
         * Set the times of update requests you would like to receive
         * @param milliSec Time in milliseconds
         * @return The builder
         */
        fun setRequestInterval(milliSec: Long): Builder {
            requestInterval = milliSec
            return this
        }

        /***
         * Sets the fastest interval to get updates.
         * @param milliSec Time in milliseconds
         * @return The builder
         */
        fun setRequestFastInterval(milliSec: Long): Builder {
            requestFastInterval = milliSec
            return this
        }

        /***
         * Set the request distance, zero means request location updates based on the above two time param.
         * @param distanceInMetters Distance in meters
         * @return The builder
         */
        fun setRequestDistance(distanceInMetters: Int): Builder {
            // Whole meters are converted to Float. The value is used only when isRequestDistance
            // is true.
            requestDistance = distanceInMetters.toFloat()
            return this
        }

        /***
         * Flag to enable/disable the use of the distance configuration
         * @param useRequestDistance Boolean flag
         * @return The builder
         */
        fun setIsRequestDistance(useRequestDistance: Boolean): Builder {
            isRequestDistance = useRequestDistance
            return this
        }

        /***
         * Has no effect, the value is ignored
         * @param milliSec Time in milliseconds
         * @return The builder
         */

        fun setCachedExpiredTime(milliSec: Int): Builder {

            return this

        }
        /***
         * Has no effect, the value is ignored
         * @param maxRetry Times to retry
         * @return The builder
         */

        fun setMaxRetry(maxRetry: Int): Builder {
            return this
        }

        /***
         * Has no effect, the value is ignored
         * @param milliSec Time in milliseconds
         * @return The builder
         */


        fun setRetryTimeout(milliSec: Long): Builder {
            return this
        }

        companion object {
            private const val DEFAULT_REQUEST_INTERVAL_MS: Long = 3000
            private const val DEFAULT_REQUEST_FAST_INTERVAL_MS: Long = 2000
            private const val DEFAULT_REQUEST_DISTANCE = 5
            private const val DEFAULT_IS_REQUEST_DISTANCE = true
        }
    }
}
