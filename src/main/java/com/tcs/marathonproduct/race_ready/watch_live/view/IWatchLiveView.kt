/*
 * Declares the screen callbacks: a non-null list of live-video entries on success, or an optional
 * error message on failure.
 */
package com.tcs.marathonproduct.race_ready.watch_live.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.race_ready.watch_live.beans.WatchLiveResponse

interface IWatchLiveView: IBaseView {
    fun onWatchLiveResponseSuccess(liveData: List<WatchLiveResponse>)
    fun onWatchLiveResponseFailure(error:String?)

}
