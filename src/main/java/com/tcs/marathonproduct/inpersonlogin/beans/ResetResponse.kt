package com.tcs.marathonproduct.inpersonlogin.beans

/**
 * The answer to a password reset request.
 */
data class ResetResponse(
    val message: String?
)
