/*
 * Feedback payload of runs, remarks and device details, each nullable and null by default.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans

import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRRun

data class FeedbackDataSubmission (
        var run : List<VRRun>? = null,
        var remarks : String? = null,
        var deviceDetails : String? = null
)
