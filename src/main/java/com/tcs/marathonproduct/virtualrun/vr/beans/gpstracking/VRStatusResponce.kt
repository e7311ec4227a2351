/*
 * Holds a status reply carrying a nullable success flag, message, session id and token.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRStatusResponce(
    var status: Boolean? = null,
    var message: String? = null,
    var sessionid: String? = null,
    var token: String? = null
)
