/*
 * Carries a language and a marathon name, both required and non-null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class TermsUseRequest(
    val lang: String,
    val marathonName: String
)
