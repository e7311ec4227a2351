/*
 * Sits between the race highlight view and its model. It forwards view requests to the model, then
 * checks the model's results and hands them to the view. The view is held only through a weak
 * reference, so once the screen is destroyed or collected, results are dropped without notice.
 * setModel must be called before fetching, or a fetch does nothing.
 */
package com.tcs.marathonproduct.race_highlight.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.race_highlight.beans.RaceHighLightData
import com.tcs.marathonproduct.race_highlight.model.IRaceHighlightModel
import com.tcs.marathonproduct.race_highlight.view.IRaceHighlightView
import java.lang.ref.WeakReference

class RaceHighlightPresenter(view: IRaceHighlightView?) : IRaceHighlightPresenter {
    private var mView: WeakReference<IRaceHighlightView?>? = WeakReference(view)
    private var mModel: IRaceHighlightModel? = null

    fun getMView(): WeakReference<IRaceHighlightView?>? {
        return mView
    }

    fun setMView(view: WeakReference<IRaceHighlightView?>?) {
        mView = view
    }

    override fun getAppContext(): Context? {
        return getView()?.getAppContext()
    }

    override fun getActivityContext(): Context? {
        return getView()?.getActivityContext()
    }

    /**
     * The view is always dropped. The model reference survives a configuration change but is
     * cleared on a final destroy.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration) {
            mModel = null
        }
    }

    fun getView(): IRaceHighlightView? {
        // Returns null once onDestroy has run, and if only the view object has been collected.
        return mView?.get()
    }


    override fun setView(view: IRaceHighlightView?) {
        mView = WeakReference(view)
    }

    override fun getLiveStreamingDetails(selectedLanguage: String?, marathonName: String?) {
        if (null!=mModel) mModel!!.getLiveStreamVideoDetails(selectedLanguage,marathonName)
    }

    fun setModel(model: IRaceHighlightModel?) {
        this.mModel = model
    }

    /**
     * A body without a highlight list is treated as a failure and gets the no-data string from the
     * activity context.
     */
    override fun onRaceHighlightResponseSuccess(highLightData: RaceHighLightData?) {
        val raceDayHighlights = highLightData?.raceDayHighlights
        if (null != raceDayHighlights) {
            getView()?.onRaceHighlightResponseSuccess(raceDayHighlights)
        } else {
            getView()?.onRaceHighlightResponseFailure(getActivityContext()?.resources?.getString(
                R.string.error_no_data_available))
        }

    }


    /**
     * A null error, such as the one produced when the model had no context, is replaced with the
     * generic no-data message.
     */
    override fun onRaceHighlightResponseFailure(error: String?) {
        if (error != null) {
            getView()?.onRaceHighlightResponseFailure(error)
        } else {
            getView()?.onRaceHighlightResponseFailure(getActivityContext()?.resources?.getString(
                R.string.error_no_data_available))
        }
    }



}
