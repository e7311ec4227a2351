/*
 * Holds a nullable distance string that defaults to null and can be reassigned.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

class VRLocationUpdate(distance: String? = null) {

    var distance: String? = distance
}
