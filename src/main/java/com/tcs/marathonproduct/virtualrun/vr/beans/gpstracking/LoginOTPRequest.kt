/*
 * Pairs an otp with a session id; both default to null when omitted.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class LoginOTPRequest(
    val otp: String? = null,
    val sessionid: String? = null
)
