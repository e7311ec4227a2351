/*
 * These are the callbacks a fitness screen implements. They deliver generic data by path, a
 * DRWorkDoc profile document and a RunnerCount, with matching error callbacks.
 */
package com.tcs.marathonproduct.dr_common.view

import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.RunnerCount

interface IFitnessView : IBaseView {
    fun getDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?)
    fun getDataError(message: String?, resCode: Int, path: String?)
    fun getProfileDocError(t: String?)
    fun getProfileWorkSuccess(mainData: DRWorkDoc?)

    /**
     * Unlike getProfileDocError, this error also carries a numeric code.
     */
    fun getRunnersCountError(t: String?,eCode: Int)
    fun getRunnersCountSuccess(mainData: RunnerCount?)
}
