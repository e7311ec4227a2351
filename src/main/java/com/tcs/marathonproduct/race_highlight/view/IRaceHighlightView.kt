/*
 * Declares the screen callbacks the presenter uses to deliver the highlight entries or an error
 * message.
 */
package com.tcs.marathonproduct.race_highlight.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.race_highlight.beans.RaceHighLightResponse

interface IRaceHighlightView:IBaseView {
    fun onRaceHighlightResponseSuccess(highLightData: List<RaceHighLightResponse>)
    fun onRaceHighlightResponseFailure(error: String?)
}
