/*
 * Sends runner searches and checkpoint lookups as POST requests through Retrofit and turns each
 * asynchronous reply into a success or failure call on the presenter. Each public method hands off
 * to a private network method, which first stores the presenter's activity context in mContext so
 * the callbacks can read the no-data error string from its resources. Callbacks run after the
 * request returns, so they reach the presenter only through null-safe calls that do nothing once
 * onDestroy has cleared it. A reply counts as success only when its body's status is true;
 * otherwise the body's message or the no-data string is reported.
 */
package com.tcs.marathonproduct.tracking_and_search.model

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerParent
import com.tcs.marathonproduct.tracking_and_search.beans.runner.SearchRunnerRequest
import com.tcs.marathonproduct.tracking_and_search.presenter.ISearchAndTrackingPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class SearchAndTrackingModel(private var mPresenter: ISearchAndTrackingPresenter?): ISearchAndTrackingModel{

    /**
     * Captured at the start of each request and read only by the callbacks to look up the no-data
     * string; it stays null if the presenter was already gone when the request started.
     */
    private var mContext: Context? = null

    /**
     * Delegates to the presenter, so it returns null once onDestroy has cleared it.
     */
    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?) {
        getCheckPointNetworkCall(checkpointInput)
    }

    /**
     * Builds a Retrofit service for the generic tracking base URL on every call and queues the
     * FavouriteRunnerInfo POST; enqueue returns at once and the outcome arrives only in the
     * callback below.
     */
    private fun getCheckPointNetworkCall(checkpointInput: CheckpointInput?) {
        mContext = mPresenter?.getActivityContext()
        ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(SearchRunnerApiInterface::class.java)
                .getCheckPoints(checkpointInput).enqueue(object : Callback<CheckpointResult> {
                    override fun onResponse(call: Call<CheckpointResult>, response: Response<CheckpointResult>) {
                        try{
                            if (response.isSuccessful){

                                response.message()

                                var checkpointResult = response.body()

                                // Only an explicit true counts as success; a status of false or
                                // null falls to the else branch, so a body with status false and
                                // message X reports X.
                                if (checkpointResult?.status == true){
                                    checkpointResult?.runnerInfo?.size
                                    mPresenter?.onCheckPointsResponseSuccess(checkpointResult)
                                    checkpointResult?.status
                                }else{
                                    // A successful HTTP reply with no parsed body reports the
                                    // no-data string instead of a server message.
                                    if (checkpointResult != null){
                                        mPresenter?.onCheckPointsResponseFailure(checkpointResult.message)
                                    }else{
                                        mPresenter?.onCheckPointsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                    }


                                }

                            }else{
                                response.message()
                                mPresenter?.onCheckPointsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }
                        }catch (e: Exception){
                            e.message
                        }
                    }
                    // Network errors and replies that cannot be converted end here; the throwable
                    // is not inspected and the presenter gets the no-data string.
                    override fun onFailure(call: Call<CheckpointResult>, t: Throwable) {
                        mPresenter?.onCheckPointsResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }

                })

    }


    /**
     * Retrofit generates the client from this interface; both paths resolve against the base URL
     * given to ApiClient.getClient, and each method sends its argument as the request body.
     */
    interface SearchRunnerApiInterface{
        @POST("SearchRunner")
        fun getSearchRunner(@Body searchRunnerRequestBody: SearchRunnerRequest?): Call<RunnerParent>

        @POST("FavouriteRunnerInfo")
        fun getCheckPoints(@Body checkpointInput: CheckpointInput?): Call<CheckpointResult>
    }

    override fun searchRunner(searchTerm: String?, token_id: String?, selectedLanguage: String?, fromDynamicLink: Boolean, marathonName: String?,type : String?) {
        searchRunnerNetworkCall(searchTerm, token_id, selectedLanguage, fromDynamicLink, marathonName, type)
    }

    /**
     * fromDynamicLink is not sent to the server; it is only handed back to the presenter along
     * with a successful result.
     */
    private fun searchRunnerNetworkCall(searchTerm: String?, token_id: String?, selectedLanguage: String?, fromDynamicLink: Boolean, marathonName: String?,type : String?) {
        mContext = mPresenter?.getActivityContext()
        // type is passed as typeValue, which replaces the "runner" default, so a null type sends
        // null rather than "runner".
        ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(SearchRunnerApiInterface::class.java)
                .getSearchRunner(SearchRunnerRequest(searchKey = searchTerm, tokenId = token_id, lang = selectedLanguage, marathonName = marathonName, typeValue = type)).enqueue(object : Callback<RunnerParent> {
                    override fun onResponse(call: Call<RunnerParent>, response: Response<RunnerParent>) {
                        try{
                            if(response.isSuccessful){
                                var bresponse = response.body()
                                // A null body reports no-data here, and the let below then skips,
                                // so only one failure call is made.
                                if (bresponse == null)
                                    mPresenter?.onSearchRunnerResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                bresponse?.let {
                                    // A true status passes the whole RunnerParent together with
                                    // fromDynamicLink to the presenter; otherwise the body's
                                    // message is reported.
                                    if(it.status!!){
                                        mPresenter?.onSearchRunnerResponseSuccess(it, fromDynamicLink)
                                    }else {
                                            mPresenter?.apply {
                                                bresponse.status?.let { status ->
                                                    onSearchRunnerResponseFailure(bresponse.message)
                                                } ?: onSearchRunnerResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                            }
                                    }
                                }
                            }else{
                                mPresenter?.onSearchRunnerResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }
                        }catch (e: Exception){
                            e.message
                            // Any exception raised while handling the reply still reaches the
                            // presenter as the no-data string.
                            mPresenter?.onSearchRunnerResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    }

                    override fun onFailure(call: Call<RunnerParent>, t: Throwable) {
                            mPresenter?.onSearchRunnerResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }

                })

    }

    /**
     * The presenter is dropped only on a final destroy. Callbacks that arrive after that do
     * nothing, because every call goes through mPresenter?.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration)
            mPresenter = null
    }
}
