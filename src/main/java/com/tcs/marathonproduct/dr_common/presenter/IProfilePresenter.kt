/*
 * Contract that ProfilePresenter implements: getProfileData starts a request for a path, and the
 * success or error callback brings a path back with the result.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap

interface IProfilePresenter {

    fun getProfileDataError(message: String?, resCode: Int, path: String?)
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun getProfileData(token: String?, path: String?)
    fun getProfileDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?)

}
