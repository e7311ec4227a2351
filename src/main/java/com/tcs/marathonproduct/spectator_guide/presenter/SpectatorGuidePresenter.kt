/*
 * Connects a spectator guide view to a model. Request calls go straight to the model, and the
 * success or failure callbacks are relayed to the view. The view is held only through a
 * WeakReference, so a callback that arrives after the view is collected or cleared is dropped
 * without error. setModel must run before any request, because requests made while the model is
 * null do nothing. onDestroy releases the view and, unless the configuration is changing, the
 * model too.
 */
package com.tcs.marathonproduct.spectator_guide.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse
import com.tcs.marathonproduct.spectator_guide.model.ISpectatorGuideModel
import com.tcs.marathonproduct.spectator_guide.view.ISpectatorGuideView
import java.lang.ref.WeakReference

/**
 * The constructor wraps the view at once, so getView cannot throw unless mView is later set to
 * null; a null view simply makes get() return null.
 */
class SpectatorGuidePresenter(view: ISpectatorGuideView?) : ISpectatorGuidePresenter {

    /**
     * Stays null until setModel is called; while it is null, every request method is a no-op.
     */
    private var mModel : ISpectatorGuideModel? = null
    /**
     * This is public and mutable; setView replaces the reference instead of updating it.
     */
    var mView : WeakReference<ISpectatorGuideView>? = null

    init {
        mView = WeakReference(view)
    }

    /**
     * Lets a recreated view receive later callbacks; the previous reference is dropped, not
     * cleared.
     */
    fun setView(view: ISpectatorGuideView?) {
        mView = WeakReference(view)
    }

    fun setModel(mModel: ISpectatorGuideModel?) {
        this.mModel = mModel
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // After this, any callback that reaches getView gets null until setView is called again.
        mView?.clear()
        // The model hears about every destroy, but only a final destroy drops it, so across a
        // configuration change the same model stays attached for the next setView.
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration)
            mModel= null
    }

    /**
     * Null when the view has been collected or after onDestroy, because it goes through
     * getView.
     */
    override fun getActivityContext(): Context? {
        return getView()?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return getView()?.getAppContext()
    }

    override fun getSplitInfo(
        enc_data: String?,
        symKey: String?,
        iv: String?
    ) {
        mModel?.getSplitInfo(enc_data, symKey, iv)
    }

    override fun getSavedSplit(
        enc_data: String?,
        symKey: String?,
        iv: String?
    ) {
        mModel?.getSavedSplit(enc_data, symKey, iv)
    }

    override fun updateEntry(
        enc_data: String?,
        symKey: String?,
        iv: String?
    ) {
        mModel?.updateEntry(enc_data, symKey, iv)
    }

    override fun OnSpectatorGuideSplitInfoResponseSuccess(spectatorGuideSplitInfoResponse: SpectatorGuideSplitInfoResponse) {
        val view= getView()
        view?.OnSplitInfoResponseSuccess(
            spectatorGuideSplitInfoResponse = spectatorGuideSplitInfoResponse
        )
    }

    /**
     * The model's errorMessage is ignored; the view gets a fixed resource string, or null when no
     * activity context is reachable.
     */
    override fun OnSpectatorGuideSplitInfoResponseFailure(errorMessage: String?) {
        val view= getView()
        view?.OnSplitInfoResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

    override fun OnSpectatorGuideUpdateEntryResponseSuccess(spectatorGuideUpdateEntryResponse: SpectatorGuideUpdateEntryResponse) {
        val view= getView()
        view?.OnUpdateEntryResponseSuccess(
            spectatorGuideUpdateEntryResponse = spectatorGuideUpdateEntryResponse
        )
    }

    override fun OnSpectatorGuideUpdateEntryResponseFailure(errorMessage: String?) {
        val view= getView()
        view?.OnUpdateEntryResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))

    }

    override fun onSpectatorGuideGetSavedSplitResponseSuccess(spectatorGuideGetSavedSplitResponse: SpectatorGuideGetSavedSplitResponse) {
        val view= getView()
        view?.onGetSavedSplitResponseSuccess(
            spectatorGuideGetSavedSplitResponse = spectatorGuideGetSavedSplitResponse
        )
    }

    override fun onSpectatorGuideGetSavedSplitResponseFailure(errorMessage: String?) {
        val view= getView()
        view?.onGetSavedSplitResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))

    }

    // Throws only when the reference itself is null; a collected or cleared view yields null
    @Throws(NullPointerException::class)
    fun getView(): ISpectatorGuideView? {
        return (mView ?: throw NullPointerException("View unavailable")).get()
    }
}
