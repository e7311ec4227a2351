/*
 * Mediates between a news view and a NewsModel that it creates itself. getData hands the request
 * to the model, which later calls responseSuccess or responseError. These methods check the result
 * and forward either a list or a message to the view. The view is held weakly, so once it is gone
 * every forwarded call and context lookup yields nothing.
 */
package com.tcs.marathonproduct.news.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.news.beans.NewsList
import com.tcs.marathonproduct.news.beans.NewsRequest
import com.tcs.marathonproduct.news.beans.NewsResponse
import com.tcs.marathonproduct.news.model.INewsModel
import com.tcs.marathonproduct.news.model.NewsModel
import com.tcs.marathonproduct.news.view.INewsView
import java.lang.ref.WeakReference

class NewsPresenter(view: INewsView) : INewsPresenter {

    private var mModel: INewsModel? = null
    /**
     * Weak, so the presenter does not keep the view alive; get() returns null once the view is
     * collected.
     */
    private var mView: WeakReference<INewsView>? = null

    init {
        this.mView = WeakReference<INewsView>(view)
        this.mModel = NewsModel(this)
    }

    fun setModel(model: INewsModel?) {
        this.mModel = model
    }

    val view: INewsView?
        get() {
            if (mView == null) {
                throw NullPointerException("View unavailable")
            }
            return mView!!.get()
        }

    override fun getData(param : NewsRequest?) {
        if(mModel != null)
            mModel?.getData(param, this)
    }

    override fun convertDate(newsList: ArrayList<NewsList>?): ArrayList<NewsList>? {
       return mModel?.convertDate(newsList)
    }

    override fun responseSuccess(data: NewsResponse?) {
        val newsList = data?.news
        // Null data or a null or empty list becomes a failure. If the activity context is gone,
        // nothing is shown.
        if (data == null || newsList == null || newsList.isEmpty()) {
            val context = getActivityContext()
            context?.let {
                view?.responseFailure(it.getString(R.string.error_no_data_available))}
            return
        } else {
            view?.responseSuccess(newsList)
        }
    }

    override fun responseError(error: String?) {
        var mMsg : String? = error
        // A null message falls back to the no-data string, which needs the activity context;
        // without that context the error is dropped.
        if(mMsg != null)
            view?.responseFailure(mMsg)
        else {
            val context = getActivityContext()
            if (context == null)
                return
            view?.responseFailure(context.getString(R.string.error_no_data_available))
        }
    }

    override fun getActivityContext(): Context? {
        return view?.getActivityContext()
    }

    override fun getAppContext(): Context? {
        return view?.getAppContext()
    }
}
