/*
 * Holds the three strings posted as the body of both survey requests.
 */
package com.tcs.marathonproduct.survey.beans

data class SurveyEncryptedRequest(
    var encData: String,
    var symkey: String,
    var iv: String
)
