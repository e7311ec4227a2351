/*
 * Extends the base view with a success callback that the presenter calls only with a non-empty
 * list of Facebook feed items.
 */
package com.tcs.marathonproduct.social.facebook.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.social.facebook.beans.FacebookFeedsData

interface IFacebookView : IBaseView {
    fun responseSuccess(response: java.util.ArrayList<FacebookFeedsData>)

}
