/*
 * Carries an id and an optional email, which defaults to null when omitted.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.supporter

data class SupporterEmailRequest(
    val email: String? = null,
    val id: Int
)
