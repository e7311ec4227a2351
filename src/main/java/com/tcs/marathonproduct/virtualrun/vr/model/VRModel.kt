/*
 * VRModel sends four kinds of Retrofit request: a checkpoint lookup, an encrypted login, a logout
 * and a fetch of start and end times. It reports each outcome to the presenter it holds. Each
 * request method first copies the presenter's activity context into mContext, builds a client for
 * a base URL from GlobalCodes and enqueues an asynchronous call. Later, the callbacks read that
 * stored context for their error strings. The presenter is shared state that onDestroy can clear.
 * Login, logout and the time fetch dereference it with !! before enqueuing, so they must be called
 * while it is still set.
 */
package com.tcs.marathonproduct.virtualrun.vr.model

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.model.SearchAndTrackingModel
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGetRegIDEncryptedRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStatusResponce
import com.tcs.marathonproduct.virtualrun.vr.presenter.IVRPresenter
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter passed in here is the only receiver of results and the source of both the activity
 * and application contexts.
 */
class VRModel(private var mPresenter: IVRPresenter?) : IVRModel {
    private var mContext : Context?=null
    /**
     * sendLogin builds its own local value with this same name, so the login path never writes
     * this property.
     */
    var request : VRGetRegIDEncryptedRequest?=null

    /**
     * Posts the checkpoint input to the generic tracking base URL. The token parameter is accepted
     * but is not passed to getCheckPoints.
     */
    private fun getCheckPointNetworkCall(checkpointinput: CheckpointInput?, token:String?){
        // Stored before enqueuing so the failure branches, which run later on the callback, can
        // still resolve the no-data string resource.
        mContext = mPresenter?.getActivityContext()
        ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_GENERIC).create(
            SearchAndTrackingModel.SearchRunnerApiInterface::class.java
        ).getCheckPoints(checkpointinput).enqueue(object : Callback<CheckpointResult> {
            override fun onResponse(
                call: Call<CheckpointResult>,
                response: Response<CheckpointResult>
            ) {
                try {
                    if (response.isSuccessful()) {
                        response.message()
                        val searchRunnerInfoResult = response.body()
                        // Success needs a body whose status is exactly true. A null status counts
                        // as failure, because comparing a nullable Boolean with true gives false
                        // for null.
                        if (searchRunnerInfoResult != null && searchRunnerInfoResult.status == true) {
                            // If status is correct
                            val runnerInfo =
                                searchRunnerInfoResult.runnerInfo
                            runnerInfo?.size
                            mPresenter?.onCheckPointsResponseSuccess(searchRunnerInfoResult)
                            searchRunnerInfoResult.status
                        } else {
                            val presenter = mPresenter
                            if (presenter != null) {
                                // A body with a false or null status passes the server's own
                                // message. A missing body falls back to the generic no-data
                                // string, and both carry the HTTP code.
                                if (searchRunnerInfoResult != null) {
                                    presenter.onCheckPointsResponseFailure(
                                        searchRunnerInfoResult.message, response.code()
                                    )
                                } else {
                                    presenter.onCheckPointsResponseFailure(
                                        mContext?.resources?.getString(
                                            R.string.error_no_data_available
                                        ),response.code()
                                    )
                                }
                            }
                        }
                    } else {
                        // Non-2xx responses do not read the error body on this path. They report
                        // the no-data string together with the HTTP code.
                        response.message()
                        mPresenter?.onCheckPointsResponseFailure(
                            mContext?.resources?.getString(
                                R.string.error_no_data_available
                            ),response.code()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown while handling the response or dispatching to the
                    // presenter ends here, and no further report is made.
                    e.message
                }
            }

            // Transport-level failures, such as a lost connection or an unparsable body, report
            // code 0, which keeps them apart from real HTTP status codes.
            override fun onFailure(call: Call<CheckpointResult>, t: Throwable) {
                mPresenter?.onCheckPointsResponseFailure(
                    mContext?.resources?.getString(
                        R.string.error_no_data_available
                    ),0
                )
            }
        })

    }



    /**
     * Only defers to the interface's default implementation.
     */
    override fun getTermsUrl() {
        super.getTermsUrl()
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?, token: String?) {
        // The token is forwarded, but the private call does not send it.
        getCheckPointNetworkCall(checkpointInput, token)
    }

    override fun getAppContext(): Context? {
        // Returns null once onDestroy has cleared the presenter.
        return  mPresenter?.getAppContext()
    }

    /**
     * Drops the presenter only on a final destroy, not when the configuration is changing.
     * Callbacks that check for null then deliver nothing once this has run.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration) {
            mPresenter = null
        }
    }


    override fun login(encData: String?, symKey: String?, iv: String?) {
        sendLogin(encData, symKey, iv)
    }

    /**
     * encData, symKey and iv must all be non-null and the presenter must be set. Otherwise this
     * throws before any request is sent.
     */
    private fun sendLogin(
        encData: String?,
        symKey: String?,
        iv: String?
    ) {
        mContext = mPresenter!!.getActivityContext()
        val request = VRGetRegIDEncryptedRequest(encData!!,symKey!!,iv!!)
        ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(
            SearchRunnerApiInterface::class.java
        ).getLogin(request).enqueue(object : Callback<VRLoginResponce>{
            override fun onFailure(call: Call<VRLoginResponce>, t: Throwable) {

                // mContext was set in sendLogin before enqueuing, so it is available here unless
                // the presenter returned a null activity context.
                mPresenter?.onLoginFailure(mContext!!.getString(R.string.error_string))

            }

            override fun onResponse(
                call: Call<VRLoginResponce>,
                response: Response<VRLoginResponce>
            ) {
                if(response.isSuccessful()) {
                    // A successful response with an empty body returns without telling the
                    // presenter anything.
                    val responce = response.body() ?: return
                    // The status field must be non-null here.
                    val status = responce.status!!
                    // With status true and a token present, onLoginResponseSuccess runs and the
                    // method returns. With status true and a null token, or with status false,
                    // control falls through to onLoginFailure with the server's message.
                    if (status) {
                        if (responce.token != null) {
                            if (mPresenter != null) {
                                mPresenter?.onLoginResponseSuccess(responce)
                            }
                            return
                        }
                        if (mPresenter == null) {
                            return
                        }
                    }
                    mPresenter?.onLoginFailure(responce.message)
                }
                else{

                    try {
                        // The raw error body is parsed by LibraryUtils.getErrorMessage. An
                        // IOException while reading it is caught, and the presenter then receives
                        // nothing.
                        mPresenter?.onLoginFailure(LibraryUtils.getErrorMessage(response.errorBody()!!.string()))
                    }
                    catch (e: IOException) {
                        e.message
                    }
                    return
                }
            }

        })


    }

    override fun logout(token: String?) {
        // Requires a non-null presenter at call time. The token is sent to the VR base URL.
        mContext = mPresenter!!.getActivityContext()
        ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(
            SearchRunnerApiInterface::class.java
        ).logout(token).enqueue(object : Callback<VRStatusResponce> {
            override fun onResponse(
                call: Call<VRStatusResponce>,
                response: Response<VRStatusResponce>
            ) {
                if(response.isSuccessful()) {
                    val responce = response.body()
                    if (responce != null) {
                        // A body that is present must carry a non-null status.
                        var status = responce.status!!
                        if (status) {
                            if (mPresenter != null) {
                                // Only a true status counts as a successful logout, and the server
                                // message is passed along.
                                mPresenter?.onGpslogoutResponceSucess(responce.message)
                            }
                            return
                        }
                    }

                    // Reached when the status is false or the body is missing. A missing body
                    // reports a fixed English message instead of a string resource.
                    if(mPresenter!=null){
                        if(responce!=null) {
                            mPresenter?.onGpslogoutResponceFailure(responce.message,response.code())
                        }else{
                            mPresenter?.onGpslogoutResponceFailure("Something went wrong. Please try again later.",response.code())
                        }
                    }
                }
                else{

                    try {
                        // Error body handling works as in login, but here the HTTP code is passed
                        // too.
                        mPresenter?.onGpslogoutResponceFailure(LibraryUtils.getErrorMessage(response.errorBody()!!.string()),response.code())
                    }
                    catch (e: IOException) {
                        e.message
                    }
                    return
                }
            }

            override fun onFailure(call: Call<VRStatusResponce>, t: Throwable) {
                // As with checkpoints, a transport failure reports code 0.
                mPresenter?.onGpslogoutResponceFailure(mContext!!.getString(R.string.error_string),0)

            }
        })

    }

    override fun startAndEndTime() {
        // Requires a non-null presenter. The request carries no input.
        mContext = mPresenter!!.getActivityContext()
        ApiClient.getClient(GlobalCodes.VR_BASE_URL).create(
            SearchRunnerApiInterface::class.java
        ).startAndEndTime.enqueue(object : Callback<VRStartEndTime>{
            override fun onFailure(call: Call<VRStartEndTime>, t: Throwable) {
                mPresenter?.onTimerFailure(mContext!!.getString(R.string.error_string))
            }

            override fun onResponse(
                call: Call<VRStartEndTime>,
                response: Response<VRStartEndTime>
            ) {
                if(response.isSuccessful()) {
                    // An empty successful body returns silently, as in login.
                    var responce = response.body() ?: return
                    if (responce.status) {
                        mPresenter?.onTimerSucces(responce)
                    } else {
                        if (mPresenter != null) {
                            // A false status reports the generic error string, not a server
                            // message.
                            mPresenter?.onTimerFailure(mContext!!.getString(R.string.error_string))
                        }
                    }
                }
                else{

                    try {
                        // The error body is parsed the same way as in login, and a read failure is
                        // caught with no report.
                        mPresenter?.onTimerFailure(LibraryUtils.getErrorMessage(response.errorBody()!!.string()))

                    }
                    catch (e: IOException) {
                        e.message
                    }
                    return
                }
            }

        })
    }
}
