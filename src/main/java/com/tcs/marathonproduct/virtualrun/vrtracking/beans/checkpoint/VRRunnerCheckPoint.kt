/*
 * Describes one split of a runner's virtual run as preformatted text values.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VRRunnerCheckPoint(
    var split: String,
                              var time: String,
                              var timeOfDay: String,
                              var pace: String,
                              var estimation: String,
                              var paceInMiles: String,
                              var distance : String ) : Parcelable {

}
