/*
 * Wraps one id string, which is required at construction and can be reassigned afterward.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

class VRSearchKey {
    var id: String

    constructor(id: String) {
        this.id = id
    }

}
