/*
 * Connects the landing page view to LandingPageModel. Requests for master data, token, search
 * keys, live CDN and download count pass straight to the model. Search results come back through
 * callbacks that update the view. The view is held weakly, and init creates the model with this
 * presenter. onDestroy clears the view, forwards the call to the model and drops it.
 */
package com.tcs.marathonproduct.landing_page.presenter

import android.content.Context

import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.model.ILandingPageModel
import com.tcs.marathonproduct.landing_page.model.LandingPageModel
import com.tcs.marathonproduct.landing_page.view.ILandingPageView

import java.lang.ref.WeakReference

 class LandingPagePresenter(view: ILandingPageView) : ILandingPagePresenter{
  /**
   * Weak, so the presenter does not keep the view alive; get() returns null once the view is
   * collected, and onDestroy sets this field to null.
   */
  private var mView: WeakReference<ILandingPageView?>? = null
     private var mModel: ILandingPageModel? = null

     init {
         mView = WeakReference(view)
         setModel(LandingPageModel(this))
     }

     override fun getMasterData(marathonName: String?,selectedLanguage: String?) {
         mModel?.getMasterData(marathonName,selectedLanguage)
     }

     override fun getToken(marathonName: String?,selectedLanguage: String?) {
         mModel?.getToken(marathonName,selectedLanguage)
     }

     override fun getSearchKeys(marathonName: String?,selectedLanguage: String?) {
         mModel?.getSearchKeys(marathonName,selectedLanguage)
     }

     override fun onMasterDataResponseSuccess() {
     }

     override fun onMasterDataResponseFailure() {

     }

     override fun onSearchResponseSuccess(searchKeys: SearchKeys?) {
         // After onDestroy the view getter throws NullPointerException instead of returning null,
         // so these callbacks expect a presenter that has not been destroyed.
         if (view != null) {
             view!!.setSearchKeyData(searchKeys)
         }
     }

     override fun onSearchResponseFailure(errorMessage: String?) {
         if (view != null) {
             view!!.setNoSearchData(errorMessage)
         }
     }

     override fun getAppContext(): Context? = view?.getAppContext()
     override fun getActivityContext(): Context? = view?.getActivityContext()

     fun setModel(landingPageModel: ILandingPageModel?) {
         mModel = landingPageModel
     }

     override fun setView(view: ILandingPageView) {
         mView = WeakReference(view)
     }

     override fun getLiveCdn() {
         mModel?.getLive()
     }

     override fun downloadCount(marathonName: String?) {
         mModel?.downloadCount(marathonName)

     }

     /**
      * Returns null when the weakly held view has been collected. Once onDestroy clears the
      * reference it throws "View Unavailable", and so do getAppContext and getActivityContext.
      */
     val view: ILandingPageView?
         get() = if (mView != null) {
             mView!!.get()
         } else throw NullPointerException("View Unavailable")

     override fun onDestroy(changingConfiguration: Boolean) {
         mView = null
         // Must run at most once, since mModel!! throws after the first call sets it to null.
         mModel!!.onDestroy(changingConfiguration)
         mModel = null
     }
 }
