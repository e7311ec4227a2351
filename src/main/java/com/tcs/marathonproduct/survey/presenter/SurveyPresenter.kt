/*
 * Relays survey requests and results between a view and SurveyModel. Encrypted data, key and IV
 * pass straight to the model, and results come back through surveySuccess or surveyError. The
 * model is built in init with this presenter, so it can call back. The view is held weakly, so
 * callbacks and context lookups do nothing, or return null, once it has been collected.
 */
package com.tcs.marathonproduct.survey.presenter

import android.content.Context

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.survey.beans.SurveyResponse
import com.tcs.marathonproduct.survey.model.ISurveyModel
import com.tcs.marathonproduct.survey.model.SurveyModel
import com.tcs.marathonproduct.survey.view.ISurveyView

import java.lang.ref.WeakReference

class SurveyPresenter(view: ISurveyView) : ISurveyPresenter {
    private val mView: WeakReference<ISurveyView>?
    var model: ISurveyModel? = null
    override fun insertScore(encData: String?, symKey: String?, iv: String?) {
        if (model != null) model!!.surveyScore(encData, symKey, iv)
    }

    override fun surveyStatus(encData: String?, symKey: String?, iv: String?) {
        if (model != null) model!!.surveyStatus(encData, symKey, iv)
    }

    /**
     * Null responses are dropped. Non-null ones go to the view's surveyScoreSuccess; this
     * presenter never calls surveyStatusSuccess.
     */
    override fun surveySuccess(surveyResponse: SurveyResponse?) {
        if (surveyResponse != null) {
            val view = view
            view?.surveyScoreSuccess(surveyResponse)
        }
    }

    override fun surveyError(error: String?) {
        if (error != null) {
            val view = view

            view?.surveyError(error)
        }
    }

    val view: ISurveyView?
        get() {
            if (mView == null) {
                throw NullPointerException("View unavailable")
            }
            return mView.get()
        }

    /**
     * Returns null both when the view has been collected and when the view getter throws.
     */
    override fun getActivityContext(): Context? {
        return try {
            val view: IBaseView? = view
            view?.getActivityContext()
        } catch (e: NullPointerException) {
            e.message
            null
        }
    }

    override fun getAppContext(): Context? {
        return try {
            val view: IBaseView? = view
            view?.getAppContext()
        } catch (e: NullPointerException) {
            e.message
            null
        }
    }

    init {
        mView = WeakReference(view)
        model = SurveyModel(this)
        model = SurveyModel(this)
    }
}
