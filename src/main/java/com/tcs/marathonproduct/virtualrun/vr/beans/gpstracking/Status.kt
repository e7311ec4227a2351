/*
 * Pairs a status code with a message; both are required and non-null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class Status(
    val code: String,
    val message: String
)
