/*
 * An immutable data class whose three nullable strings default to null, so any left out stay null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRLoginWithEmaildIdRequest(val email: String? = null ,
                                      val uuid:String? = null,
                                      val deviceType:String? = null)
