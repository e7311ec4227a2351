/*
 * Wraps a list of split details, empty by default.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

data class VRSplits(
    var splits: List<VRSplitDetails> = mutableListOf()
)
