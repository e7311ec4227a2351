/*
 * Presenter contract for sponsors: getData starts a request whose outcome comes back through
 * responseSuccess or responseError.
 */
package com.tcs.marathonproduct.sponsors.presenter

import android.content.Context
import com.tcs.marathonproduct.sponsors.beans.SponsorsResponse

interface ISponsorsPresenter {
    fun getData(param: String?)
    fun responseSuccess(data: SponsorsResponse?)
    fun responseError(error: String?)
    fun getAppContext(): Context?
    fun getActivityContext(): Context?
}
