/*
 * Runs a runner search by key and a checkpoint lookup for a set of runners as asynchronous
 * Retrofit calls, and turns each outcome into a presenter callback. Each request first stores the
 * presenter's activity context in a shared field, builds the API for GlobalCodes.VR_BASE_URL and
 * enqueues the call. The callbacks run later and read that field and the presenter. Failures are
 * reported as strings, mostly the no-data resource, and nothing null-checked is sent once
 * onDestroy clears the presenter.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRSearchResponce
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointResult
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner.VRSearchRunnerRequest
import com.tcs.marathonproduct.virtualrun.vrtracking.presenter.IVRSearchAndTrackingPresenter
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The presenter is nullable so onDestroy can release it; every result goes back through its search
 * or checkpoint callbacks.
 */
class VRSearchAndTrackingModel(private var mPresenter: IVRSearchAndTrackingPresenter?) : IVRSearchAndTrackingModel {
    /**
     * Overwritten at the start of each request and read by the callbacks to load the no-data error
     * text.
     */
    private var mContext: Context? = null
    private val token = " "

    /**
     * Checkpoints send a comma-joined runner list as the runners query value, and search puts the
     * key into the path.
     */
    interface SearchRunnerApiInterface {
        @GET("location/get?")
        fun getCheckPoints(
                @Query("runners") key: String?
        ): Call<VRCheckPointResult>

        @GET("user/search/{searchKey}")
        fun search(
                @Path("searchKey") key: String?
        ): Call<VRSearchResponce>
    }

    /**
     * Arguments map by position, so type becomes tokenPush and marathonName becomes
     * marathonFestId.
     */
    override fun searchRunner(
            searchTerm: String?,
            token_id: String?, selectedLanguage: String?,
            fromDynamicLink: Boolean, type: String?, marathonName: String?
    ) {
        searchRunnerNetworkCall(searchTerm, token_id, selectedLanguage, fromDynamicLink, type, marathonName)
    }

    override fun getCheckpoints(checkpointinput: VRCheckPointInput?) {
        getCheckPointNetworkCall(checkpointinput)
    }

    private fun getCheckPointNetworkCall(checkpoint: VRCheckPointInput?) {
        // Throws if a final onDestroy has already cleared the presenter.
        mContext = mPresenter!!.getActivityContext()
        val runnerApi = ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(SearchRunnerApiInterface::class.java)

        // Joins the keys with commas and drops the trailing one, e.g. keys 12 and 34 give "12,34,"
        // and then "12,34"; an empty key list sends an empty string, and a null input throws at
        // the loop.
        val bufferString = StringBuilder("")
        for (index in checkpoint!!.searchKey.indices) {
            bufferString.append(checkpoint.searchKey[index])
            bufferString.append(",")
        }
        var checkPointLocations = bufferString.toString()
        if (checkPointLocations.isNotEmpty()) {
            checkPointLocations = checkPointLocations.substring(0, checkPointLocations.length - 1)
        }


        val call = runnerApi.getCheckPoints(checkPointLocations)
        call.enqueue(object : Callback<VRCheckPointResult> {
            // Network or conversion failures land here, and nothing is reported if the presenter
            // or context is already null.
            override fun onFailure(call: Call<VRCheckPointResult>, t: Throwable) {
                if (mPresenter != null && mContext != null) {
                    mPresenter!!.onCheckPointsResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                }
            }

            override fun onResponse(call: Call<VRCheckPointResult>, response: Response<VRCheckPointResult>) {
                try {
                    if (response.isSuccessful) {
                        val checkpointResponse = response.body()
                        // Success is reported only for a body whose status is true; every other
                        // 2xx outcome falls through to the failure report below.
                        if (checkpointResponse != null) {
                            // A null status throws here; the catch below reports it to the
                            // presenter as a failure.
                            if (checkpointResponse.status!!) {
                                checkpointResponse.runnerInfo.size.toString()
                                if (mPresenter != null) {
                                    mPresenter!!.onCheckPointsResponseSuccess(checkpointResponse)
                                }
                                return
                            }
                        }
                        if (mPresenter != null) {
                            if (checkpointResponse != null) {
                                mPresenter!!.onCheckPointsResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                            } else {
                                mPresenter!!.onCheckPointsResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                            }
                        }
                    } else {
                        if (mPresenter != null) {
                            mPresenter!!.onCheckPointsResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                        }
                        val responseCode = response.message()
                    }
                } catch (exception: Exception) {
                    // Any exception while handling the response, including one from the forced
                    // unwraps above, ends here and gets the no-data message if presenter and
                    // context are set.
                    exception.message
                    if (mPresenter != null && mContext != null) {
                        mPresenter!!.onCheckPointsResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                    }
                }
            }
        })
    }

    private fun searchRunnerNetworkCall(searchKey: String?, tokenId: String?, selectedLanguage: String?,
                                        fromDynamicLink: Boolean, tokenPush: String?, marathonFestId: String?) {
        mContext = mPresenter!!.getActivityContext()
        val runnerApi = ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(SearchRunnerApiInterface::class.java)
        // All five inputs are force-unwrapped, so any null among them throws here before a request
        // is made.
        val runnerSearchRequest = VRSearchRunnerRequest(searchKey!!, marathonFestId!!, tokenId!!, tokenPush!!, selectedLanguage!!)
        val call = runnerApi.search(searchKey)
        call.enqueue(object : Callback<VRSearchResponce> {
            override fun onFailure(call: Call<VRSearchResponce>, t: Throwable) {
                if (mPresenter != null && mContext != null) {
                    mPresenter!!.onSearchRunnerResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                }
            }

            override fun onResponse(call: Call<VRSearchResponce>, response: Response<VRSearchResponce>) {
                try {
                    if (response.isSuccessful) {
                        val runnerResponse = response.body()
                        if (runnerResponse != null) {
                            // Status true with at least one user is a success and passes
                            // fromDynamicLink through unchanged; status true with no users sends a
                            // fixed text; status false forwards the server's own message.
                            if (runnerResponse.status) {
                                if (runnerResponse.user.size > 0) {
                                    if (mPresenter != null)
                                        mPresenter!!.onSearchRunnerResponseSuccess(runnerResponse.user, fromDynamicLink)
                                } else {
                                    if (mPresenter != null)
                                        mPresenter!!.onSearchRunnerResponseFailure("No Data Avaible")
                                }
                            } else {
                                mPresenter?.onSearchRunnerResponseFailure(runnerResponse.message)
                            }
                        } else if (mPresenter != null && mContext != null) {
                            mPresenter!!.onSearchRunnerResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                        }
                    } else {
                        try {
                            // The error body text goes to LibraryUtils.getErrorMessage; an
                            // IOException while reading it falls back to the no-data resource, and
                            // a null error body throws from the unwrap into the outer handler.
                            mPresenter?.onSearchRunnerResponseFailure(LibraryUtils.getErrorMessage(response.errorBody()!!.string()))
                        } catch (e: IOException) {
                            e.message
                            if (mContext != null) {
                                mPresenter?.onSearchRunnerResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.message
                    // Only the context is checked here; the ?. call skips a cleared presenter.
                    if (mContext != null) {
                        mPresenter?.onSearchRunnerResponseFailure(mContext!!.resources.getString(R.string.error_no_data_available))
                    }
                }

            }
        })
    }

    /**
     * Returns null once a final onDestroy has cleared the presenter.
     */
    override fun getAppContext(): Context? {
        return if (mPresenter != null) {
            mPresenter!!.getAppContext()
        } else null
    }

    /**
     * The presenter is dropped only on a final destroy. After that, callbacks that null-check
     * it deliver nothing.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        // On a configuration change the presenter is kept, so a request started before the change
        // still reports to it.
        if (!changingConfiguration) {
            mPresenter = null
        }
    }
}
