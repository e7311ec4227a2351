/*
 * Holds a nullable, reassignable status flag first set by its single constructor.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

class VRGpsResult {

    var status: Boolean? = null

    constructor(status: Boolean?) {
        this.status = status
    }
}
