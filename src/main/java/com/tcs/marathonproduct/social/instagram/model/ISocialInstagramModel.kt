/*
 * Model contract for loading Instagram data for a marathon, with results reported back through the
 * given presenter rather than returned.
 */
package com.tcs.marathonproduct.social.instagram.model

import com.tcs.marathonproduct.common.IBaseModel
import com.tcs.marathonproduct.social.instagram.presenter.ISocialInstagramPresenter

interface ISocialInstagramModel : IBaseModel {
    fun fetchInstagramData(marathonName: String?, socialInstagramPresenter: ISocialInstagramPresenter?)
}
