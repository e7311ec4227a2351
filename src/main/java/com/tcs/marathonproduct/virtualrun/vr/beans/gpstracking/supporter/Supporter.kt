/*
 * Describes one supporter: email may be left out and defaults to null, but id and supporterId must
 * be passed, and supporterId is typed Any.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter

data class Supporter(
    val email: String? = null,
    val id: Int,
    val supporterId: Any
)
