/*
 * Holds a state reply: a success flag that defaults to false, a message and the runner's status.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRStateRespoce(
    var status: Boolean? = false,
    var message: String? = null,
    var runnerStatus: String? = null
)
