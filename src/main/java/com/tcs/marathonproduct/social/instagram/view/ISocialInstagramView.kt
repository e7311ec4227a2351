/*
 * Receives the feed list after a load succeeds; the presenter only passes lists that are
 * non-empty.
 */
package com.tcs.marathonproduct.social.instagram.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.social.instagram.beans.InstagramFeedsData

interface ISocialInstagramView : IBaseView {
    fun onInstagramResponseSuccess(main: ArrayList<InstagramFeedsData>?)
}
