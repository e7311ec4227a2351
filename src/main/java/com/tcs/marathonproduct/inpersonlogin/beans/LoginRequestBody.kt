/*
 * Login payload with credentials and device details but no customer identifier.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

class LoginRequestBody(
    val credentials: String, val deviceId: String, val deviceType: String
)
