/*
 * Pairs a status with an optional terms-of-use list that defaults to null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class TermsUseResponse(val status: StatusX, val termsOfUse: List<TermsOfUse>? = null)
