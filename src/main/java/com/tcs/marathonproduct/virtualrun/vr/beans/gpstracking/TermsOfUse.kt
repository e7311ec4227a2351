/*
 * Wraps terms-of-use text in a single required content string.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class TermsOfUse(
    val content: String
)
