package com.tcs.marathonproduct.common.getlocationhelper

import android.location.Location

/***
 * Interface to get the location from [FusedSingleLocationManager].

 *
 */
interface OnLocationResponse {

    /***
     * CallBack that returns the exception from the API
     * @param error Error message
     */
    fun locationResponseFailure(error: String?)

    /***
     * CallBack to get the location from the API
     * @param location Location
     */
    fun locationResponseSuccess(location: Location?)
}
