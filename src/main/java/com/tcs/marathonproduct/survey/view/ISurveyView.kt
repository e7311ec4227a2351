/*
 * Survey screen callbacks on top of the base view: one success callback each for score and status
 * responses, and one for error messages.
 */
package com.tcs.marathonproduct.survey.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.survey.beans.SurveyResponse

interface ISurveyView : IBaseView {
    fun surveyScoreSuccess(surveyResponse: SurveyResponse)
    fun surveyStatusSuccess(surveyResponse: SurveyResponse)
    fun surveyError(message: String)
}
