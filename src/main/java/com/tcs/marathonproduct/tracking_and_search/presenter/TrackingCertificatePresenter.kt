/*
 * Relays certificate requests and results between a view and a model. getCertificateUrl forwards
 * its four arguments to the model. getCertificateResponse and getCerticateFailure pass the
 * response or error to the view without checking or replacing it. The model must be supplied
 * through setModel first. The view is held weakly and is cleared by onDestroy, after which results
 * are dropped.
 */
package com.tcs.marathonproduct.tracking_and_search.presenter

import android.content.Context
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateResponse
import com.tcs.marathonproduct.tracking_and_search.model.ITrackingCertificateModel
import com.tcs.marathonproduct.tracking_and_search.view.ITrackingCertificateView
import java.lang.ref.WeakReference

class TrackingCertificatePresenter(trackingCertificateView: ITrackingCertificateView?) : ITrackingCertificatePresenter {
    /**
     * Assigned in init from the constructor argument, so it stays non-null until onDestroy. A null
     * view still produces a WeakReference, whose get returns null.
     */
    var mView: WeakReference<ITrackingCertificateView?>?

    fun setModel(model: ITrackingCertificateModel?) {
        mModel = model
    }

    private var mModel: ITrackingCertificateModel? = null

    init {
        mView = WeakReference(trackingCertificateView)
    }

    override fun setView(view: ITrackingCertificateView?) {
        mView = WeakReference(view)
    }

    /**
     * Returns null after onDestroy, and once the view has been garbage collected.
     */
    @get:Throws(NullPointerException::class)
    val view: ITrackingCertificateView?
        get() {
            return mView?.get()
        }

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view?.getAppContext()
    }

    /**
     * The model survives a configuration change and is released otherwise, the same rule
     * SearchAndTrackingPresenter follows.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration) {
            mModel = null
        }
    }

    override fun getCertificateUrl(eventName: String?, name: String?, timetaken: String?, marathonName: String?) {
        mModel?.getCertificateUrl(eventName, name, timetaken, marathonName)
    }

    override fun getCertificateResponse(response: CertificateResponse?) {
        view?.onCertificateUrlResponse(response)
    }

    /**
     * Unlike in SearchAndTrackingPresenter, a null error reaches the view as null, with no
     * fallback message.
     */
    override fun getCerticateFailure(error: String?) {
        view?.onCertificateUrlFailure(error)
    }
}
