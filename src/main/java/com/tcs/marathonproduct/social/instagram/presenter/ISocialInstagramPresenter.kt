/*
 * Contract the view drives and the model calls back on: a fetch starts a load, the two response
 * methods deliver its outcome, and setView rebinds the view.
 */
package com.tcs.marathonproduct.social.instagram.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.social.instagram.beans.InstagramResponse
import com.tcs.marathonproduct.social.instagram.view.ISocialInstagramView

interface ISocialInstagramPresenter : IBasePresenter {
    fun fetchInstagrambData(marathonName: String?)
    fun onInstagramResponseSuccess(main: InstagramResponse?)
    fun onInstagramResponseFailure(error: String?)
    fun setView(view: ISocialInstagramView?)
}
