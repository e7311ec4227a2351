/*
 * Presenter contract for CMS screens: the view sets itself and starts fetches, the model reports
 * back through the two response callbacks, and IBasePresenter supplies the context accessors the
 * model reads.
 */
package com.tcs.marathonproduct.cms.presenter

import com.tcs.marathonproduct.cms.beans.CommonCmsResponse
import com.tcs.marathonproduct.cms.view.ICommonCmsView
import com.tcs.marathonproduct.common.IBasePresenter

/**
 * interface for  Presenters
 */
interface ICommonCmsPresenter: IBasePresenter {

    fun setView(view: ICommonCmsView?)

    override fun onDestroy(changingConfiguration: Boolean)

    /**
     * Status Feedback from Model
     */

    fun onCmsResponseSuccess(eventsResponse: CommonCmsResponse?)

    /**
     * errorMessage may be null, and implementations choose their own fallback text.
     */
    fun onCmsResponseFailure(errorMessage: String?)

    fun getCmsData(marathonName: String?, runnerName: String?, chipcode: String?, uid: String?)
}
