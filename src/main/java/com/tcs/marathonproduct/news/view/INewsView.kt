/*
 * Screen contract: receives either a non-empty news list or an error message from the presenter.
 */
package com.tcs.marathonproduct.news.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.news.beans.NewsList

interface INewsView : IBaseView {
    fun responseSuccess(response: List<NewsList>)
    fun responseFailure(errorMessage: String?)
}
