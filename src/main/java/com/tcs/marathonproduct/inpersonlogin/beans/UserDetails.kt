/*
 * Immutable pair of an auth token and an integer customer id.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

data class UserDetails(
    val authToken: String,
    val customerId: Int
)
