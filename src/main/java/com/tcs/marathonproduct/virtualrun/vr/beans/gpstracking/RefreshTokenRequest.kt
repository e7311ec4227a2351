/*
 * Carries one refresh token, which may be null, in a request body.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class RefreshTokenRequest (
    val refreshToken:String?
)
