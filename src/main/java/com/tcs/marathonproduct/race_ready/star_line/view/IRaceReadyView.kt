/*
 * Screen-side callbacks that receive either the parsed start-line entries or a displayable error
 * message.
 */
package com.tcs.marathonproduct.race_ready.star_line.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.race_ready.star_line.beans.RaceReadyResponse

interface IRaceReadyView : IBaseView {
    fun onRaceReadyResponseSuccess(raceTypeList: List<RaceReadyResponse>)
    fun onRaceReadyResponseFailure(error: String?)
}
