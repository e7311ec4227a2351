/*
 * Fetches leaderboard results from the tracking service with Retrofit and passes them to the
 * presenter. getLeaderBoardData builds a request body that includes the stored token, enqueues an
 * asynchronous POST, and routes each outcome to either onLeaderboardResponseSuccess or
 * onLeaderboardResponseFailure. The presenter reference is shared state: onDestroy clears it
 * unless the configuration is changing, and callbacks that arrive after that do nothing.
 */
package com.tcs.marathonproduct.leaderboard.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardRequestBody
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResponseBean
import com.tcs.marathonproduct.leaderboard.presenter.ILeaderboardPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class LeaderboardModel(mPresenter: ILeaderboardPresenter) : ILeaderboardModel {

    private var mPresenter: ILeaderboardPresenter? = mPresenter
    /**
     * Taken once at construction, so the model keeps the application context rather than the
     * Activity; if the presenter has no activity context this is null and string lookups give
     * null.
     */
    private val mContext: Context? = (mPresenter).getActivityContext()?.applicationContext

    /**
     * Retrofit service for the leaderboard end point.
     */
    interface LeaderBoardService {

        @POST("LeaderBoardInfo")
        fun getLeaderboardResult(@Body leaderboardRequestBody: LeaderboardRequestBody?): Call<LeaderboardResponseBean>
    }

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getLeaderBoardData(
        checkPoint: String?, categoryId: String?, eventId: String?,
        selectedLanguage: String?, marathonName: String?
    ) {
        val leaderBoardService = ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(
            LeaderBoardService::class.java
        )
        // Argument order must match LeaderboardRequestBody's constructor: event id comes before
        // category id here, unlike in this method's parameters.
        val request = leaderBoardService.getLeaderboardResult(
            LeaderboardRequestBody(
                checkPoint,
                eventId,
                categoryId,
                marathonName,
                LibraryUtils.getToken(mContext),
                selectedLanguage
            )
        )
        request.enqueue(object : Callback<LeaderboardResponseBean> {
            override fun onResponse(
                call: Call<LeaderboardResponseBean>,
                response: Response<LeaderboardResponseBean>
            ) {
                if (response.isSuccessful) {
                    // Success only when the body has a non-empty result; an empty or missing
                    // result falls back to the server's status message, then to the generic
                    // no-data string.
                    if (response.body()?.result != null && !response.body()!!.result!!.isEmpty()) {
                        response.body().toString()
                        mPresenter?.onLeaderboardResponseSuccess(response.body()!!)
                    } else if (response.body()?.status?.message != null && mPresenter != null) {
                        mPresenter?.onLeaderboardResponseFailure(response.body()?.status?.message)
                    } else {
                        mPresenter?.onLeaderboardResponseFailure(
                            mContext?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } else {
                    // HTTP error codes and transport failures report the same generic no-data
                    // message; the error body is never read.
                    mPresenter?.onLeaderboardResponseFailure(
                        mContext?.resources?.getString(
                            R.string.error_no_data_available
                        )
                    )
                }
            }

            override fun onFailure(call: Call<LeaderboardResponseBean>, t: Throwable) {
                if (mPresenter != null) {
                    mPresenter?.onLeaderboardResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                }
            }
        })
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // During a configuration change the presenter is kept so an in-flight call can still
        // deliver; otherwise it is nulled and pending callbacks become no-ops.
        if (!changingConfiguration) {
            mPresenter = null
        }
    }
}
