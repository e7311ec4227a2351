/*
 * Carries the five inputs of a runner search; every field is a required, non-null String.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

data class VRSearchRunnerRequest (
    val searchKey : String,
    val marathonName : String,
    val tokenId : String,
    val type : String,
    val lang : String
)
