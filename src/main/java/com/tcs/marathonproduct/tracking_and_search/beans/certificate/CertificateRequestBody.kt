/*
 * Mutable request body naming the runner, event, marathon and time taken, sent to ask for a
 * certificate; toString lists all four fields.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.certificate

data class CertificateRequestBody(
    var eventName: String?,
    var name: String?,
    var timetaken: String?,
    var marathonName: String?
) {
    override fun toString(): String {
        return "CertificateRequestBody(eventName=$eventName, name=$name, timetaken=$timetaken, marathonName=$marathonName)"
    }

}
