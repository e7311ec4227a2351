/*
 * Request body of three mutable, non-null strings: encData, symkey and iv.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRGetRegIDEncryptedRequest(
    var encData: String,
    var symkey: String,
    var iv: String
)
