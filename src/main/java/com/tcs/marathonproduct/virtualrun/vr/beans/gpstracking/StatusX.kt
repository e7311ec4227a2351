/*
 * Holds a code and message like Status, but as a distinct type.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class StatusX(
    val code: String,
    val message: String
)
