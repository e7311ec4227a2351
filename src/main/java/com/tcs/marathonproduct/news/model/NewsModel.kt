/*
 * Fetches the news feed for a presenter and picks network or cache by connectivity. When online,
 * getData posts the request through Retrofit. The asynchronous callback then either stores the
 * response as JSON in shared preferences and passes it to responseSuccess, or sends an error
 * string to responseError. When offline, it parses the last stored JSON for the same language key,
 * or reports the no-connectivity string if nothing is stored.
 */
package com.tcs.marathonproduct.news.model

import android.content.Context
import com.google.gson.Gson
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.news.beans.NewsList
import com.tcs.marathonproduct.news.beans.NewsRequest
import com.tcs.marathonproduct.news.beans.NewsResponse
import com.tcs.marathonproduct.news.presenter.INewsPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class NewsModel(mPresenter: INewsPresenter) : INewsModel {

    /**
     * Read once at construction; NewsPresenter sets its view before creating this model, so this
     * is the application context of the view's activity.
     */
    private var mContext: Context? = mPresenter.getActivityContext()?.applicationContext

    /**
     * Results arrive later through newsPresenter. Exceptions thrown here, including a Gson parse
     * failure on the cache path, are caught and produce no callback.
     */
    override fun getData(param : NewsRequest?, newsPresenter: INewsPresenter?) {
        try {

            /*check internet connectivity*/
            if (LibraryNetworkUtils.isOnline(mContext)) {
                /*fetch data from network*/
                if (param != null)
                    fetchDataFromNetwork(param, newsPresenter)
            } else {
                /*fetch data from cache*/
                val strNewsData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, LibraryUtils.insertUnderscore("NEWS_DATA",param?.lang))
                if (strNewsData != null)
                    fetchDataFromCache(newsPresenter, strNewsData)
                else
                    newsPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun convertDate(newsList: ArrayList<NewsList>?) : ArrayList<NewsList>? {
        if(newsList != null) {
            // The loop runs over indices 0 to size-1, so an empty list skips it, and the same list
            // instance is returned.
            for (i in 0..newsList.size-1) {
                try {
                    /*publish date is kept as received*/
                    val mDate = newsList[i]?.publishDate
                    if (mDate != null) {
                        newsList[i]?.publishDate = mDate
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
       return newsList
    }

    private fun fetchDataFromNetwork(param: NewsRequest?, mPresenter: INewsPresenter?) {
        val newsService = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON)
                .create(NewsModel.NewsService::class.java)
        val call = newsService.getNewsFeed(param)
        call.enqueue(object : Callback<NewsResponse> {
            override fun onResponse(call: Call<NewsResponse>, response: Response<NewsResponse>) {

                try {
                    /*Server error*/
                    if (!response.isSuccessful) {
                        mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
                        return
                    }
                    /*cache response and send success*/
                    val newsResponse = response.body()
                    val newsList = newsResponse?.news
                    // Only a non-empty news list is cached and reported as success.
                    if (newsResponse != null && newsList != null && !newsList.isEmpty()) {
                        cacheData(newsResponse, param?.lang) /*cache response*/
                        mPresenter?.responseSuccess(newsResponse)
                    } else {
                        /*server did not send any data*/
                        val mMsg = if (newsResponse != null) newsResponse?.status?.message else null
                        mPresenter?.responseError(if (mMsg == null) mContext?.resources?.getString(R.string.error_no_data_available) else mMsg)
                    }
                } catch (e: Exception) {
                    e.message
                    mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
                }

            }

            override fun onFailure(call: Call<NewsResponse>, t: Throwable) {
                /*generic error*/
                mPresenter?.responseError(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })

    }

    private fun fetchDataFromCache(mPresenter: INewsPresenter?, strPromotionsData: String) {
        /*parse the cached data*/
        val mNewsResponse = Gson().fromJson(strPromotionsData, NewsResponse::class.java)
        mPresenter?.responseSuccess(mNewsResponse)
    }


    private fun cacheData(mPromotionsResponse: NewsResponse, lang: String?) {
        try {
            // Serialises the whole response, status included, for the offline path. A failure is
            // caught here, so the caller still delivers success.
            val strNewsData = Gson().toJson(mPromotionsResponse)
            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, LibraryUtils.insertUnderscore("NEWS_DATA",lang), strNewsData)
        } catch (e: Exception) {
            e.message
        }
    }

    interface NewsService {
        /**
         * POSTs the request as the body to NewsFeed, relative to the base URL given to ApiClient.
         */
        @POST("NewsFeed")
        fun getNewsFeed(@Body newsRequest: NewsRequest?): Call<NewsResponse>
    }

}
