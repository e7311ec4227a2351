/*
 * Contract for fetching the Strava auth page link and the link status; results go to
 * IStravaStatusLinkPresenter.
 */
package com.tcs.marathonproduct.dr_common.model

import com.tcs.marathonproduct.dr_common.presenter.IStravaStatusLinkPresenter

interface IStravaStatusLinkModel {
    fun getStravaLink(token: String?, stravaPresenter: IStravaStatusLinkPresenter?)
    fun getStravaStatus(token: String?, code: Int,stravaPresenter: IStravaStatusLinkPresenter?)
}
