/*
 * Callbacks for a certificate request: success passes a nullable CertificateResponse, and failure
 * passes a nullable error message.
 */
package com.tcs.marathonproduct.tracking_and_search.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateResponse

interface ITrackingCertificateView: IBaseView {
    fun onCertificateUrlResponse(url: CertificateResponse?)
    fun onCertificateUrlFailure(error: String?)
}
