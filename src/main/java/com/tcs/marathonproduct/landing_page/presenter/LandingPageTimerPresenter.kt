/*
 * Connects the timer view to LandingPageTimerModel. It starts the timer and public-key requests
 * and passes the model's results to the view. The view is held through a WeakReference. init
 * stores the view before constructing the model, so the model can read the activity context.
 * onDestroy clears the view, forwards to the model so its callbacks stop reaching here, and drops
 * the model.
 */
package com.tcs.marathonproduct.landing_page.presenter

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.landing_page.beans.PublicKeyData
import com.tcs.marathonproduct.landing_page.model.ILandingPageTimerModel
import com.tcs.marathonproduct.landing_page.model.LandingPageTimerModel
import com.tcs.marathonproduct.landing_page.view.ILandingPageTimerView

import java.lang.ref.WeakReference

class LandingPageTimerPresenter(view: ILandingPageTimerView) : ILandingPageTimerPresenter{
     private var mView: WeakReference<ILandingPageTimerView?>? = null
     private var mModel: ILandingPageTimerModel? = null

     init {
         mView = WeakReference(view)
         setModel(LandingPageTimerModel(this))
     }

    /**
     * A null marathon name stops here without any failure report, because the model's getTimer
     * needs a non-null name.
     */
    override fun getTimer(marathonName :String?,selectedLanguage: String?) {
        if (marathonName != null)
        {
            mModel?.getTimer(marathonName,selectedLanguage)
        }

    }

     /**
      * The value is the server time the model reformatted, or null if the Date header could not be
      * parsed.
      */
     override fun onTimerResponseSuccess(timer: String?) {
         if (view != null) {
             view!!.onTimerResponseSuccess(timer)
         }
     }
    override fun onTimerResponseFailure(errorMessage: String?) {

     }

    override fun getPublicApiKey() {
        mModel?.getApiKey()
    }

     override fun onPublicKeyResponseSuccess(mainData: PublicKeyData?) {
         mainData.toString()
         mainData?.publicKey
         mainData?.status
         // The key reaches the view only when both the data and its publicKey are present.
         // Otherwise the view gets the localized no-data string, which is null if no activity
         // context is available.
         if (mainData != null && mainData.publicKey != null)
         {
             if (view != null) {
                 view!!.onPublicKeyResponseSuccess(mainData.publicKey)
             } else {
                 if (view != null) {
                     view!!.onPublicKeyResponseFailure(getActivityContext()?.resources?.getString(
                         R.string.error_no_data_available))
                 }
             }
         } else {
             if (view != null) {
                 view!!.onPublicKeyResponseFailure(getActivityContext()?.resources?.getString(
                     R.string.error_no_data_available))
             }
         }
     }

     override fun onPublicKeyFailure(errorMessage: String?,errorCode :Int) {

     }

     override fun getAppContext(): Context? = view?.getAppContext()
     override fun getActivityContext(): Context? = view?.getActivityContext()

     fun setModel(landingPageModel: ILandingPageTimerModel?) {
         mModel = landingPageModel
     }

     override fun setView(view: ILandingPageTimerView) {
         mView = WeakReference(view)
     }


     /**
      * Returns null once the view is collected and throws after onDestroy, so each caller here
      * checks for null after reading it.
      */
     val view: ILandingPageTimerView?
         get() = if (mView != null) {
             mView!!.get()
         } else throw NullPointerException("View Unavailable")

     override fun onDestroy(changingConfiguration: Boolean) {
         mView = null
         // The ?. lets a repeated onDestroy pass without throwing; the model then clears its own
         // presenter link.
         mModel?.onDestroy(changingConfiguration)
         mModel = null
     }

 }
