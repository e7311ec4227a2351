/*
 * Contract for reading profile data by path, reported through IProfilePresenter.
 */
package com.tcs.marathonproduct.dr_common.model

import com.tcs.marathonproduct.dr_common.presenter.IProfilePresenter

interface IProfileModel {
    fun getProfileData(token: String?, path: String?,profilePresenter: IProfilePresenter?)
}
