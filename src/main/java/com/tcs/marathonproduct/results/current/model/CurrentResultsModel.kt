/*
 * Fetches current race results and runner search results over Retrofit and reports each outcome
 * back to the presenter through callbacks. Both requests build a service from the nested
 * CurrentResultsServices interface on the tracking base URL, run asynchronously with enqueue, and
 * count as successful only when the body's status code equals "0", ignoring case. All presenter
 * calls go through the nullable mPresenter, so responses that arrive after onDestroy has cleared
 * it are dropped without notice. Fallback error text comes from the application context captured
 * at construction.
 */
package com.tcs.marathonproduct.results.current.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultMain
import com.tcs.marathonproduct.results.current.beans.CurrentSearchResultRequest
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentRequestBody
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentResponse
import com.tcs.marathonproduct.results.current.presenter.ICurrentResultsPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class CurrentResultsModel(private var mPresenter: ICurrentResultsPresenter?) : ICurrentResultsModel {
    /**
     * Read once, when the model is built; if the presenter's view has no context at that moment
     * this stays null, and every fallback message then becomes null too.
     */
    private val mContext: Context? = mPresenter?.getActivityContext()?.applicationContext

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // During a configuration change the presenter is kept, so requests still in flight can
        // report to it once a new view is attached.
        if (!changingConfiguration) {
            mPresenter = null
        }
    }

    override fun getCurrentResults(currentResultsRequestBody: ResultsCurrentRequestBody) {
        // A new service instance is created on each call; enqueue returns at once, and one of the
        // two callbacks below runs later.
        ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(CurrentResultsServices::class.java)
                .getCurrentResults(currentResultsRequestBody).enqueue(object : Callback<ResultsCurrentResponse> {
                    // Any transport or parsing failure maps to the generic no-data text; the
                    // Throwable is discarded.
                    override fun onFailure(call: Call<ResultsCurrentResponse>, t: Throwable) {
                        mPresenter?.onCurrentResultsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }

                    override fun onResponse(call: Call<ResultsCurrentResponse>, response: Response<ResultsCurrentResponse>) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // Example: code "0" leads to success; code "1" with message "No
                                // event" passes that message on; code "1" with a null message
                                // falls through to the generic text.
                                if (it.status?.code != null && it.status?.code.equals("0", ignoreCase = true)) {
                                    mPresenter?.onCurrentResultsResponseSuccess(it)
                                } else if (it.status?.message != null) {
                                    mPresenter?.onCurrentResultsResponseFailure(it.status?.message)
                                } else {
                                    mPresenter?.onCurrentResultsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                }
                                // This returns from onResponse itself, because let is inline, so
                                // the fallback below is skipped; that fallback is reached only on
                                // a non-2xx response or a null body.
                                return
                            }
                        }
                        mPresenter?.onCurrentResultsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }
                })
    }

    override fun getSearchCurrentResult(input: CurrentSearchResultRequest) {
        // Follows the same pattern against the "searchResult" endpoint, with an extra check that
        // the result is not empty.
        ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(CurrentResultsServices::class.java).getCurrentResult(input).enqueue(object : Callback<CurrentSearchResultMain> {

            override fun onFailure(call: Call<CurrentSearchResultMain>, t: Throwable) {
                mPresenter?.getCurrentResultError(mContext?.resources?.getString(R.string.error_no_data_available))
            }

            override fun onResponse(call: Call<CurrentSearchResultMain>, response: Response<CurrentSearchResultMain>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.status?.code != null && it.status?.code.equals("0", ignoreCase = true)) {
                            // A status of "0" with a null or empty result is still reported as an
                            // error, using the server message, which may be null; the presenter
                            // then supplies fallback text.
                            if (it.result != null && !it.result.isNullOrEmpty()) {
                                mPresenter?.getCurrentResultSuccess(it)
                            } else {
                                mPresenter?.getCurrentResultError(it.status?.message)
                            }
                        } else {
                            mPresenter?.getCurrentResultError(it.status?.message)
                        }
                        return
                    }
                }

                // Reached only when the HTTP status is not 2xx or the body is null.
                mPresenter?.getCurrentResultError(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })
    }

    /**
     * Relative paths here are resolved against the base URL given to ApiClient.getClient.
     */
    interface CurrentResultsServices {
        @POST("searchResult")
        fun getCurrentResult(@Body input: CurrentSearchResultRequest): Call<CurrentSearchResultMain>

        @POST("Results")
        fun getCurrentResults(@Body currentResultsRequestBody: ResultsCurrentRequestBody): Call<ResultsCurrentResponse>
    }
}
