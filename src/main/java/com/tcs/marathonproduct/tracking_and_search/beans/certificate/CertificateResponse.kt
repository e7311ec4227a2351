/*
 * Parcelable certificate reply holding a code and the certificate string, both empty by default;
 * @Parcelize lets it travel in Intents and Bundles.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.certificate

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CertificateResponse(
    var code: String? = "",
    var certificate: String? = ""
) : Parcelable {
    override fun toString(): String {
        return "CertificateResponse(code=$code, certificate=$certificate)"
    }

}
