/*
 * Declares the presenter side of the CMS pages flow: a request entry point, success and failure
 * callbacks for the model, and view rebinding.
 */
package com.tcs.marathonproduct.cms_pages.presenter

import com.tcs.marathonproduct.cms_pages.beans.CmsMain
import com.tcs.marathonproduct.cms_pages.view.ICmsPagesView
import com.tcs.marathonproduct.common.IBasePresenter

interface ICmsPresenter: IBasePresenter {
    fun getCmsData(marathonName: String?, moduleName: String, selectedLanguage: String)
    fun onCmsResponseSuccess(main: CmsMain?)
    fun onCmsResponseFailure(errorMessage: String?)
    fun setView(view: ICmsPagesView)
}
