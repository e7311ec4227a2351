/*
 * Mutable holder for three strings: encData, symkey and iv.
 */
package com.tcs.marathonproduct.spectator_guide.beans

data class SpectatorEncryptedRequest(
    var encData: String,
    var symkey: String,
    var iv: String
)
