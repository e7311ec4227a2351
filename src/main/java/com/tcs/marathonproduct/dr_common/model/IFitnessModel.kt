/*
 * Contract for the fitness calls; each method reports its result through the presenter passed in,
 * not through a return value.
 */
package com.tcs.marathonproduct.dr_common.model

import com.tcs.marathonproduct.dr_common.presenter.IFitnessPresenter

interface IFitnessModel{

    fun getData(token: String?, path: String?, fitnessPresenter: IFitnessPresenter?)
    fun getProfileWorkLink(fitnessPresenter: IFitnessPresenter?)
    fun getRunnersCount(fitnessPresenter: IFitnessPresenter?)

}
