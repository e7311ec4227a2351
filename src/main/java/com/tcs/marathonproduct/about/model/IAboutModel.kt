/*
 * Contract for loading about data, with the results reported back to the given presenter.
 */
package com.tcs.marathonproduct.about.model

import com.tcs.marathonproduct.about.presenter.IAboutPresenter

interface IAboutModel {
    fun getData(marathonName: String?, aboutPresenter: IAboutPresenter?, selectedLanguage: String?)
}
