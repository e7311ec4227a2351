/*
 * Carries nine optional device and runner strings together as one mutable value.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

/**
 * Every parameter defaults to null, so a caller can build an empty instance or pass only the named
 * fields it has.
 */
data class VRPushRequest(var deviceType: String? = null,
                         var uuid: String? = null,
                         var chipcode: String? = null,
                         var shortName: String? = null,
                         var bibNumber: String? = null,
                         var nation: String? = null,
                         var name: String? = null,
                         var event: String? = null,
                         var gender: String? = null)
