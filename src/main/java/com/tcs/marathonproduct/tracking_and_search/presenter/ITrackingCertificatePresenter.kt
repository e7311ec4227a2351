/*
 * Declares the certificate presenter contract. getCertificateUrl starts a request, and
 * getCertificateResponse or getCerticateFailure carries back its outcome, which
 * TrackingCertificatePresenter passes unchanged to the view set through setView.
 */
package com.tcs.marathonproduct.tracking_and_search.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateResponse
import com.tcs.marathonproduct.tracking_and_search.view.ITrackingCertificateView

interface ITrackingCertificatePresenter : IBasePresenter {
    fun getCertificateUrl(eventName: String?, name: String?, timetaken: String?, marathonName: String?)
    fun getCertificateResponse(response: CertificateResponse?)
    fun getCerticateFailure(error: String?)

    fun setView(view: ITrackingCertificateView?)
}
