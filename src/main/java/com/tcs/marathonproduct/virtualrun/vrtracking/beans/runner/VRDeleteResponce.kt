/*
 * Pairs a required status string with a required message string, both non-null.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

data class VRDeleteResponce(
        var status: String,
        var message: String
)
