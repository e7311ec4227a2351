/*
 * Links view and model: the model calls responseSuccess or responseError when data is ready, and
 * reads contexts through the two getters.
 */
package com.tcs.marathonproduct.news.presenter

import android.content.Context
import com.tcs.marathonproduct.news.beans.NewsList
import com.tcs.marathonproduct.news.beans.NewsRequest
import com.tcs.marathonproduct.news.beans.NewsResponse

interface INewsPresenter {
    fun getData(param : NewsRequest?)

    fun convertDate(newsList: ArrayList<NewsList>?): ArrayList<NewsList>?

    fun responseSuccess(data: NewsResponse?)

    fun responseError(error: String?)

    fun getActivityContext(): Context?

    fun getAppContext(): Context?
}
