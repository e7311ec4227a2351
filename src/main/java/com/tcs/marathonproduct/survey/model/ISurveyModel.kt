/*
 * Contract for two survey calls, each taking encData, symKey and iv and returning nothing, so
 * results must arrive elsewhere.
 */
package com.tcs.marathonproduct.survey.model

interface ISurveyModel {
    fun surveyScore(
        encData: String?,
        symKey: String?,
        iv: String?
    )

    fun surveyStatus(
        encData: String?,
        symKey: String?,
        iv: String?
    )
}
