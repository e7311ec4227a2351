/*
 * Mediates between a race-ready view and its model. View requests are forwarded to the model, and
 * model results are turned into view callbacks, with a localized no-data message as the fallback.
 * The view is held only weakly, and every view call goes through getView(), so a collected or
 * destroyed view silently drops results. setModel must be called before getRaceReadyData,
 * otherwise the request is skipped.
 */
package com.tcs.marathonproduct.race_ready.star_line.presenter

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.race_ready.star_line.beans.RaceReadyParent
import com.tcs.marathonproduct.race_ready.star_line.model.IRaceReadyModel
import com.tcs.marathonproduct.race_ready.star_line.view.IRaceReadyView

import java.lang.ref.WeakReference

class RaceReadyPresenter(view: IRaceReadyView?) : IRaceReadyPresenter {

    private var mModel: IRaceReadyModel? = null
    /**
     * Held weakly so the presenter does not keep a destroyed view alive. It is replaced by setView
     * and set to null by onDestroy.
     */
    var mView: WeakReference<IRaceReadyView>? = WeakReference(view)

    override fun getAppContext(): Context? = getView()?.getAppContext()

    override fun getActivityContext(): Context? = getView()?.getActivityContext()

    /**
     * The view is cleared first, so any later callback reaching getView() gets null. The model is
     * kept across a configuration change and released only on final destroy.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration)
            mModel = null
    }

    override fun getRaceReadyData(selectedLanguage: String?, marathonName: String?) {
        // Does nothing if no model has been supplied through setModel.
        mModel?.getRaceReadyData(selectedLanguage, marathonName)
    }

    override fun onRaceReadyResponseSuccess(raceTypeList: RaceReadyParent?) {
        // A response with a "0" status but no start-line list is still reported to the view as a
        // failure.
        if (raceTypeList?.getToTheStartLine != null) {
            getView()?.onRaceReadyResponseSuccess(raceTypeList.getToTheStartLine!!)
                    ?: getView()?.onRaceReadyResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        } else {
            getView()?.onRaceReadyResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    override fun onRaceReadyResponseFailure(error: String?) {
        // A non-null error is shown as given. Only a null error is replaced by the
        // error_no_data_available string.
        error?.let { getView()?.onRaceReadyResponseFailure(it) }
                ?: getView()?.onRaceReadyResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

    override fun setView(view: IRaceReadyView?) {
        mView = WeakReference(view)
    }

    fun setModel(mModel: IRaceReadyModel?) {
        this.mModel = mModel
    }

    // Yields null once the presenter has been destroyed and the view reference cleared.
    @Throws(NullPointerException::class)
    fun getView(): IRaceReadyView? = mView?.get()
}
