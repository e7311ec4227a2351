/*
 * These are the callbacks StravaStatusLinkPresenter relays for the link page and the status check.
 */
package com.tcs.marathonproduct.dr_common.view

import android.content.Context
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.dr_common.beans.StravaWebPageResponseBean

interface IStravaStausLinkView: IBaseView {
    override fun getActivityContext(): Context?
    override fun getAppContext(): Context?
    fun getStravaLinkError(t: String?){

    }
    fun getStravaLinkSuccess(stravaWebPageResponseBean: StravaWebPageResponseBean?){

    }

    fun getStravaStatusError(token : String?,code : Int){

    }

    fun getStravaStatusSuccess(token: Boolean){

    }

}
