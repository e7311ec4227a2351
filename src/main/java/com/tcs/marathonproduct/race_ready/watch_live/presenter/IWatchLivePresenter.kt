/*
 * Declares how the presenter receives model results and forwards requests, with the view attached
 * through setView.
 */
package com.tcs.marathonproduct.race_ready.watch_live.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveData
import com.tcs.marathonproduct.race_ready.watch_live.view.IWatchLiveView

interface IWatchLivePresenter: IBasePresenter {
    fun onWatchLiveResponseSuccess(liveData: WatchLiveData?)
    /**
     * The error may be null, in which case the implementation substitutes the generic no-data
     * text.
     */
    fun onWatchLiveResponseFailure(error:String?)
    fun setView(view: IWatchLiveView?)

    fun getLiveVideoDetails(selectedLanguage: String?, marathonName: String?, moduleName: String?)

}
