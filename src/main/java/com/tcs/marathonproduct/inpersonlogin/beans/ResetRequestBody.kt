/*
 * Groups an email, a device ID and a device type for a reset request.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

class ResetRequestBody constructor(
    emailId :String,
    deviceId: String,
    deviceType: String
){
    val emailId: String
    val deviceId: String
    val deviceType: String
    /**
     * Copies each argument into its same-named read-only property.
     */
    init {
        this.emailId = emailId
        this.deviceId = deviceId
        this.deviceType = deviceType
    }
}
