/*
 * Holds device type, uuid and chipcode, all three non-null and required at construction.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

data class VRPushRequestDelete(
        var deviceType: String,
        var uuid: String,
        var chipcode: String
)
