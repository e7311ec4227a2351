/*
 * One checkpoint entry whose fields, including times and paces, are all required mutable strings.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

data class VRRunnerCheckPoint(
    var split: String,
    var time: String,
    var timeOfDay: String,
    var pace: String,
    var estimation: String,
    var paceInMiles: String
)
