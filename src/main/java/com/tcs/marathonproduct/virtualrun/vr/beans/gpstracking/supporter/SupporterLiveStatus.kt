/*
 * Holds two booleans, runnerLiveSharingStatus and status, with no defaults, so both must be
 * supplied.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter

data class SupporterLiveStatus(
    val runnerLiveSharingStatus: Boolean,
    val status: Boolean
)
