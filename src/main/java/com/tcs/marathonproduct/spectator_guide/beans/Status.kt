/*
 * Pairs a result code with a message; neither field may be null.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class Status(
    val code: String,
    val message: String
)
