package com.tcs.marathonproduct.common.getlocationhelper

import android.content.Context

/**
 * Builds a manager with the distance filter off, so fixes are requested every 3000 ms and no
 * faster than 2000 ms. The cache and retry setters have no effect.
 */
class LocationUpdate(ctx: Context?, locationListner: OnLocationResponse?) {

    private var mLocManager: FusedSingleLocationManager? = null

    init {
        try {
            // A null ctx throws here and is caught. That leaves mLocManager null, so startUpdate()
            // does nothing.
            mLocManager = FusedSingleLocationManager.Builder(ctx!!)
                    .setRequestInterval(3000)
                    .setRequestFastInterval(2000)
                    .setRequestDistance(5)
                    .setIsRequestDistance(false)
                    .setCachedExpiredTime(0)
                    .setRetryTimeout(10 * 1000)
                    .setMaxRetry(3)
                    .build()
            if (locationListner != null) {
                mLocManager!!.setOnLocationResponseListener(locationListner)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /***
     * Start Getting the updates. Call this method each time you need the location you will receive the callbacks each tiem there are a new updates
     */
    fun startUpdate() {
        try {

            mLocManager?.start()
        } catch (e: Exception) {
            e.message
        }
    }
}
