/*
 * Pairs a status flag with a list of Supporter entries, which may be empty.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter

data class SupporterEmailRead(
    val status: Boolean,
    val supporter: List<Supporter>
)
