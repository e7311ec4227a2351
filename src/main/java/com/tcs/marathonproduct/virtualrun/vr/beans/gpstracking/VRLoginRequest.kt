/*
 * Six nullable string fields default to null, so an instance can be built empty and filled in by
 * name.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRLoginRequest(
    var lang: String? = null ,
    var marathonName: String? = null ,
    var registrationID: String? = null ,
    var bibNumber: String? = null ,
    var uuid: String? = null ,
    var deviceType: String? = null
)
