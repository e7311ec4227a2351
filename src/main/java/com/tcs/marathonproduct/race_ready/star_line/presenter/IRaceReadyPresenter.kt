/*
 * Contract linking view and model: the view triggers loading through this presenter, the model
 * reports the result back through the two response callbacks, and setView rebinds a view.
 */
package com.tcs.marathonproduct.race_ready.star_line.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.race_ready.star_line.beans.RaceReadyParent
import com.tcs.marathonproduct.race_ready.star_line.view.IRaceReadyView

interface IRaceReadyPresenter : IBasePresenter {
    fun setView(view: IRaceReadyView?)
    fun getRaceReadyData(selectedLanguage: String?, marathonName: String?)
    fun onRaceReadyResponseSuccess(raceTypeList: RaceReadyParent?)
    fun onRaceReadyResponseFailure(error: String?)
}
