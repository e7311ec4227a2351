/*
 * View contract for a non-empty feed; errors and contexts come from IBaseView.
 */
package com.tcs.marathonproduct.social.twitter.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse

interface ITwitterView:IBaseView{
    fun responseSuccess(response:ArrayList<TwitterResponse>?)
}
