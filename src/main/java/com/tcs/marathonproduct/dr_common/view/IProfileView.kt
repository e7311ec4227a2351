/*
 * These are the callbacks a profile screen implements for path-keyed requests. Success delivers a
 * Gson LinkedTreeMap; error delivers the message, the response code and the same path.
 */
package com.tcs.marathonproduct.dr_common.view

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.common.IBaseView

interface IProfileView : IBaseView {
    override fun getActivityContext(): Context?
    override fun getAppContext(): Context?

    fun getProfileDataError(message: String?, resCode: Int, path: String?)
    fun getProfileDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?)
}
