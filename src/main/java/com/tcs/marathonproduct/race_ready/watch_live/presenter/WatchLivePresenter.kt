/*
 * Forwards live-video requests to the model and passes the model's results to a weakly held view,
 * turning null data or null messages into the generic no-data error. setModel must be called
 * before getLiveVideoDetails, otherwise the request is silently skipped. The view reference is
 * cleared on every onDestroy, while the model survives a configuration change so that its pending
 * request can still call back.
 */
package com.tcs.marathonproduct.race_ready.watch_live.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveData
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveResponse
import com.tcs.marathonproduct.race_ready.watch_live.models.IWatchLiveModel
import com.tcs.marathonproduct.race_ready.watch_live.view.IWatchLiveView
import java.lang.ref.WeakReference

class WatchLivePresenter(view: IWatchLiveView?) : IWatchLivePresenter {

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; any result that arrives
     * with no view is dropped.
     */
    var mView: WeakReference<IWatchLiveView>?=null
    private var mModel: IWatchLiveModel? = null

    init {
        mView = WeakReference(view)
    }

    override fun getActivityContext(): Context? {
        return getView()?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return getView()?.getAppContext()
    }

    override fun getLiveVideoDetails(selectedLanguage: String?, marathonName: String?, moduleName: String?) {
        mModel?.getLiveVideoDetails(selectedLanguage, marathonName, moduleName)
    }

    override fun setView(view: IWatchLiveView?) {
        this.mView = WeakReference(view)
    }

    fun setModel(mModel: IWatchLiveModel?) {
        this.mModel = mModel
    }

    /**
     * Returns null once onDestroy has set mView to null, or if the view was collected.
     */
    @Throws(NullPointerException::class)
    fun getView(): IWatchLiveView? {
        if (mView == null) {
            return null
        } else {
            return mView?.get()
        }
    }

    /**
     * The view is cleared even on a configuration change, so setView must reattach the new view
     * before results can reach it.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if (!changingConfiguration) mModel = null
    }

    override fun onWatchLiveResponseFailure(error: String?) {
        if (error!=null) {
            getView()?.onWatchLiveResponseFailure(error)

        } else {
            getView()?.onWatchLiveResponseFailure(
                getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            )
        }
    }


    /**
     * An empty list still counts as success; only a null list or null data becomes the failure
     * message.
     */
    override fun onWatchLiveResponseSuccess(liveData: WatchLiveData?) {
        if (liveData != null) {
            val result: List<WatchLiveResponse>? = liveData.areYouReady
            result?.isEmpty()

            if (result != null)
                getView()?.onWatchLiveResponseSuccess(result)
            else
                getView()?.onWatchLiveResponseFailure(
                    getActivityContext()?.resources?.getString(R.string.error_no_data_available)
                )

        } else {
            getView()?.onWatchLiveResponseFailure(
                getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            )
        }
    }

}
