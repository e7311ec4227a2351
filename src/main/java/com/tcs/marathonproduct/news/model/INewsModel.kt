/*
 * News data source contract: getData answers through the given presenter instead of returning a
 * value, and convertDate processes a news list.
 */
package com.tcs.marathonproduct.news.model

import com.tcs.marathonproduct.news.beans.NewsList
import com.tcs.marathonproduct.news.beans.NewsRequest
import com.tcs.marathonproduct.news.presenter.INewsPresenter

interface INewsModel {

    fun getData(param : NewsRequest?, newsPresenter: INewsPresenter?)

    fun convertDate(newsList: ArrayList<NewsList>?): ArrayList<NewsList>?
}
