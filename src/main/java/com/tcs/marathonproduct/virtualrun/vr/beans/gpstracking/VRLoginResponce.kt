/*
 * A plain class, so it gets no generated equals or copy, and only status may be null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

class VRLoginResponce(
        var status: Boolean?,
        var token: String,
        var message: String,
        var userDetails: VRUserDetails,
        var refreshToken: String
)
