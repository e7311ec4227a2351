/*
 * Presenter contract for surveys: it takes encrypted data with its key and IV for score or status
 * requests, and receives success or error results back.
 */
package com.tcs.marathonproduct.survey.presenter

import android.content.Context

import com.tcs.marathonproduct.survey.beans.SurveyResponse

interface ISurveyPresenter {
    fun insertScore(encData: String?, symKey: String?, iv: String?)
    fun surveyStatus(encData: String?, symKey: String?, iv: String?)
    fun surveySuccess(surveyResponse: SurveyResponse?)
    fun surveyError(error: String?)
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
}
