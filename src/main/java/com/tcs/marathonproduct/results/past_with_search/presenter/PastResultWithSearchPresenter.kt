package com.tcs.marathonproduct.results.past_with_search.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.results.past_with_search.beans.CategoryResponse
import com.tcs.marathonproduct.results.past_with_search.beans.PastWithSearchResponse
import com.tcs.marathonproduct.results.past_with_search.beans.VentureResult
import com.tcs.marathonproduct.results.past_with_search.model.IPastResultWithSearchModel
import com.tcs.marathonproduct.results.past_with_search.view.IPastResultWithSearchView
import java.lang.ref.WeakReference

class PastResultWithSearchPresenter(view: IPastResultWithSearchView) : IPastResultWithSearchPresenter {

    /**
     * Holding the view weakly lets it be collected while a request is still running; the callbacks
     * then find no view and do nothing.
     */
    private var mView: WeakReference<IPastResultWithSearchView?>? = null
    private var mModel: IPastResultWithSearchModel?= null

    init {
        mView = WeakReference(view)
    }

    /**
     * This method is to return activity context
     */
    override fun getActivityContext(): Context? {
        val view : IBaseView? = getView()
        return view?.getActivityContext()
    }

    /**
     * This method is to return application context
     */
    override fun getAppContext(): Context? {
        val view : IBaseView? = getView()
        return view?.getAppContext()
    }


    /**
     * This method is to get category list
     */
    override fun getCategoryList(year : Int?){
        mModel?.getCategoryList(year)
    }
    /**
     * This method is to get past results
     */
    override fun getPastResults(eventID: String?, year: Int?) {
        mModel?.getPastResults(eventID, year)
    }

    /**
     * This method is to get past results filter by first name,last name
     */
    override fun getSearchResults(firstName: String?,lastName: String?, year: Int?) {
        mModel?.getSearchPastResults(firstName,lastName,year)
    }

    /**
     * This method is to set model
     */
    fun setModel(model : IPastResultWithSearchModel){
        mModel = model
    }

    /**
     * This method is to return view
     */
    fun getView(): IPastResultWithSearchView?{
        // Null if no view is set, after onDestroy, or once the view has been collected.
        return if(mView != null) mView!!.get() else null
    }

    /**
     * This method is to release view and model
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        // The view is always dropped. The model survives a configuration change so that its
        // pending requests can reach a view re-attached through setView.
        mView = null
        mModel?.onDestroy(changingConfiguration)
        if(!changingConfiguration){
            mModel = null
        }
    }

    /**
     * This method is to set  view
     */
    override fun setView(view: IPastResultWithSearchView) {
        mView = WeakReference(view)
    }

    /**
     *  This method is called when success response coming for past results
     */
    override fun onResultDataResponseSuccess(pastResultsResponse: PastWithSearchResponse?) {
        getView()?.apply{
            // A null response, or null or empty data, shows the no-data message instead of an
            // empty list.
            var result = pastResultsResponse?.data
            pastResultsResponse?.apply {
                result.apply {
                    when{
                        !this.isNullOrEmpty() ->  onResultDataResponseSuccess(this)
                        // Nothing is shown when no activity context is available, since the
                        // message cannot be resolved.
                        getActivityContext() != null -> onResultDataResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
                    }
                }
            } ?: run {
                if (getActivityContext() != null)
                onResultDataResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
            }
        }
    }

    /**
     *  This method is called when past results request fails
     */
    override fun onResultDataResponseFailure(errorMessage: String?) {
        getView()?.apply{
            // A null message falls back to the no-data string; with no activity context the method
            // returns and shows nothing.
            val shownMessage = errorMessage ?: run {
                if(getActivityContext() == null){
                    return
                }
                getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            }
            // Inside apply the view is the nearest receiver, so this calls the view's method
            // rather than recursing into the presenter.
            onResultDataResponseFailure(shownMessage)
        }
    }

    /**
     *  This method is to call when category data response is success
     */
    override fun onPastResultCategoryDataResponseSuccess(categoryResponse: CategoryResponse?) {
        getView()?.apply{
            categoryResponse?.data.apply{
                when{
                    !this.isNullOrEmpty() -> {
                        val classList : ArrayList<String> = ArrayList()
                        val shortNameList : ArrayList<String> = ArrayList()
                        // Null entries are skipped, and null className and shortName values are
                        // skipped independently, so the two lists can differ in length.
                        for(i in 0 until categoryResponse?.data!!.size){
                            categoryResponse?.data!![i]?.apply {
                                className?.apply {
                                    classList?.add(className.toString())
                                }
                                shortName?.apply {
                                    shortNameList.add(shortName.toString())
                                }
                            }
                        }
                        onPastResultCategoryDataResponseSuccess(classList,shortNameList)
                    }
                    // Empty categories are reported through the past-results failure callback,
                    // since there is no category failure callback.
                    getActivityContext() != null -> onResultDataResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
                }
            }
        }
    }



    /**
     *  This method is called when success response coming for past results filter by first name or last name
     */
    override fun onSearchResultDataResponseSuccess(pastResultSearchResponse: ArrayList<VentureResult>?) {
        getView()?.apply{
                when{
                    !pastResultSearchResponse.isNullOrEmpty() ->  onSearchResultDataResponseSuccess(pastResultSearchResponse)
                    // An empty or null search result is shown through the search failure callback
                    // with the no-data message.
                    getActivityContext() != null -> onSearchResultDataResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
                }
        }
    }

    /**
     *  This method is called when search results request fails
     */
    override fun onSearchResultDataResponseFailure(message: String?) {
        getView()?.apply{
            val shownMessage = message ?: run {
                if(getActivityContext() == null){
                    return
                }
                getActivityContext()?.resources?.getString(R.string.error_no_data_available)
            }
            onSearchResultDataResponseFailure(shownMessage)
        }
    }
}
