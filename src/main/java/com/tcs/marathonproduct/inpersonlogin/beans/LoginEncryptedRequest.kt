/*
 * Mutable holder for an encrypted payload together with its symkey and iv values.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

data class LoginEncryptedRequest(
    var encData: String,
    var symkey: String,
    var iv: String
)
