/*
 * Declares the landing page presenter's contract: request methods the view calls, and result
 * callbacks the model invokes.
 */
package com.tcs.marathonproduct.landing_page.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.view.ILandingPageView

interface ILandingPagePresenter : IBasePresenter {
    fun getMasterData(marathonName: String?, selectedLanguage: String?)
    fun getToken(marathonName: String?, selectedLanguage: String?)
    /**
     * These two carry no payload; the model signals the outcome only by which one it calls.
     */
    fun onMasterDataResponseSuccess()
    fun onMasterDataResponseFailure()
    fun setView(view: ILandingPageView)
    fun getSearchKeys(marathonName: String?, selectedLanguage: String?)
    fun onSearchResponseSuccess(searchKeys: SearchKeys?)
    fun onSearchResponseFailure(errorMessage: String?)
    fun getLiveCdn()
    fun downloadCount(marathonName: String?)
}
