/*
 * The certificate model contract: request a certificate link for one runner's event result.
 */
package com.tcs.marathonproduct.tracking_and_search.model

import com.tcs.marathonproduct.common.IBaseModel

interface ITrackingCertificateModel : IBaseModel {
    fun getCertificateUrl(eventName: String?, name: String? , timetaken: String?, marathonName: String?)
}
