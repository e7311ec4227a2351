/*
 * Defines the presenter contract: the view attaches through setView and requests a fetch, and the
 * model calls back with success or failure.
 */
package com.tcs.marathonproduct.race_highlight.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.race_highlight.beans.RaceHighLightData
import com.tcs.marathonproduct.race_highlight.view.IRaceHighlightView

interface IRaceHighlightPresenter:IBasePresenter {
    /**
     * set View
     * */
    fun setView(view: IRaceHighlightView?)

    /**
     * fetch live stream video details
     * */
    fun getLiveStreamingDetails(selectedLanguage: String?, marathonName: String?)

    /**
     * Called by the model with the parsed response body.
     */
    fun onRaceHighlightResponseSuccess(highLightData: RaceHighLightData?)
    fun onRaceHighlightResponseFailure(error: String?)
}
