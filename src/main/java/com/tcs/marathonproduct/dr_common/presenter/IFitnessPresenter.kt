/*
 * Contract that FitnessPresenter implements. Request methods start model work, paired success and
 * error callbacks carry results back, and the context getters may return null when no view is
 * available.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.RunnerCount

interface IFitnessPresenter {

    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun getRunnersCount()
    fun getDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?)
    fun getDataError(message: String?, resCode: Int, path: String?)
    fun getProfileWorkLink()
    fun getData(token: String?, path: String?)
    fun getProfileDocError(errormsg: String?)
    fun getProfileWorkSuccess(mainData: DRWorkDoc?)
    fun getRunnersCountSuccess(mainData: RunnerCount?)
    fun getRunnersCountError(t: String?, eCode: Int)

}
