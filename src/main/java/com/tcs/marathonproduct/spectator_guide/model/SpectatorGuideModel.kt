/*
 * Sends three POST requests to the spectator guide service and reports each outcome to the
 * presenter through callbacks. Each public interface method hands off to a network-call method.
 * That method reads the activity context from the presenter, builds a Retrofit interface from
 * ApiClient, wraps the three strings in one SpectatorEncryptedRequest body and enqueues the call.
 * An HTTP error, a transport failure or an exception while handling the reply ends in the matching
 * failure callback with the same no-data string resource. All pending callbacks read the shared
 * presenter reference, so once onDestroy clears it, later replies are dropped.
 */
package com.tcs.marathonproduct.spectator_guide.model

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorEncryptedRequest
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse
import com.tcs.marathonproduct.spectator_guide.presenter.ISpectatorGuidePresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class SpectatorGuideModel(private var mPresenter: ISpectatorGuidePresenter?) :
    ISpectatorGuideModel {
    /**
     * Set at the start of each network call and read by the callbacks only to look up the failure
     * string; if it is null, the failure callback receives a null message.
     */
    private var mContext: Context? = null
    /**
     * Returns null once onDestroy has cleared the presenter.
     */
    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    override fun getSavedSplit(encData: String?, symKey: String?, iv: String?) {
        getSavedSplitNetworkCall(encData, symKey, iv)
    }


    /**
     * Posts to getSavedSplit and accepts a reply only when its body carries non-empty
     * spectatorData; a 2xx status alone is not enough.
     */
    fun getSavedSplitNetworkCall(encData: String?, symKey: String?, iv: String?) {

        // Overwritten on every call, so callbacks of an earlier request use whichever context the
        // latest call stored.
        mContext = mPresenter?.getActivityContext()
        // A new Retrofit interface is created for each request from the client ApiClient returns
        // for the spectator guide code.
        val spectatorGuideAPIInterface = ApiClient.getClient(GlobalCodes.SPECTATOR_GUIDE)
            .create(SpectatorGuideApiInterface::class.java)
        // The !! assertions throw NullPointerException on the calling thread if any of the three
        // strings is null, before anything is enqueued.
        val call =
            spectatorGuideAPIInterface.getSavedSplitEntry(
                SpectatorEncryptedRequest(
                    encData!!,
                    symKey!!,
                    iv!!
                )
            )
        // enqueue runs the request asynchronously, so this method returns before either callback
        // runs.
        call.enqueue(object : Callback<SpectatorGuideGetSavedSplitResponse?> {
            override fun onResponse(
                call: Call<SpectatorGuideGetSavedSplitResponse?>,
                response: Response<SpectatorGuideGetSavedSplitResponse?>
            ) {
                val jsonresponse: String = response.body().toString()
                try {
                    // A non-2xx status is reported to the presenter as a failure.
                    if (response.isSuccessful) {
                        // Example: a 200 reply whose spectatorData is null or empty still goes to
                        // the failure callback.
                        if (response.body() != null && !response.body()!!
                                .spectatorData.isNullOrEmpty()
                        ) {
                            // An exception thrown inside the presenter's success handler is caught
                            // below and also turns into a failure callback.
                            mPresenter?.onSpectatorGuideGetSavedSplitResponseSuccess(response.body()!!)
                        } else {
                            mPresenter?.onSpectatorGuideGetSavedSplitResponseFailure(
                                mContext?.resources?.getString(
                                    R.string.error_no_data_available
                                )
                            )
                        }
                    } else {
                        mPresenter?.onSpectatorGuideGetSavedSplitResponseFailure(
                            mContext?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Reached when checking the body or a presenter callback throws; the exception
                    // itself is discarded.
                    mPresenter?.onSpectatorGuideGetSavedSplitResponseFailure(
                        mContext?.resources?.getString(
                            R.string.error_no_data_available
                        )
                    )
                }
            }

            // Called for transport errors such as no connection or a timeout, and for
            // cancellation; the Throwable is discarded and the generic message is sent.
            override fun onFailure(call: Call<SpectatorGuideGetSavedSplitResponse?>, t: Throwable) {

                mPresenter?.onSpectatorGuideGetSavedSplitResponseFailure(
                    mContext?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }
        })
    }

    override fun getSplitInfo(encData: String?, symKey: String?, iv: String?) {
        getSplitInfoNetworkCall(encData, symKey, iv)
    }

    /**
     * Posts to GetSplitInfo; success needs both a 2xx status and a nested status code equal to the
     * string "0".
     */
    fun getSplitInfoNetworkCall(encData: String?, symKey: String?, iv: String?) {
        mContext = mPresenter?.getActivityContext()
        val spectatorGuideAPIInterface = ApiClient.getClient(GlobalCodes.SPECTATOR_GUIDE)
            .create(SpectatorGuideApiInterface::class.java)
        val call =
            spectatorGuideAPIInterface.getSplitInfo(
                SpectatorEncryptedRequest(
                    encData!!,
                    symKey!!,
                    iv!!
                )
            )
        call.enqueue(object : Callback<SpectatorGuideSplitInfoResponse?> {
            override fun onResponse(
                call: Call<SpectatorGuideSplitInfoResponse?>,
                response: Response<SpectatorGuideSplitInfoResponse?>
            ) {
                val jsonresponse: String = response.body().toString()
                try {
                    if (response.isSuccessful) {
                        // The ?. chain yields null for a missing body or status, which is not
                        // equal to "0", so such replies take the failure branch without throwing.
                        if (response.body()?.status?.code == "0") {
                            mPresenter?.OnSpectatorGuideSplitInfoResponseSuccess(response.body()!!)
                        } else {
                            mPresenter?.OnSpectatorGuideSplitInfoResponseFailure(
                                mContext?.resources?.getString(
                                    R.string.error_no_data_available
                                )
                            )
                        }
                    } else {
                        mPresenter?.OnSpectatorGuideSplitInfoResponseFailure(
                            mContext?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Reached when the check above or the presenter's success handler throws.
                    mPresenter?.OnSpectatorGuideSplitInfoResponseFailure(
                        mContext?.resources?.getString(
                            R.string.error_no_data_available
                        )
                    )
                }
            }

            // Transport failure or cancellation; reported with the same generic message as a
            // rejected reply.
            override fun onFailure(call: Call<SpectatorGuideSplitInfoResponse?>, t: Throwable) {
                mPresenter?.OnSpectatorGuideSplitInfoResponseFailure(
                    mContext?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }


        })
    }

    /**
     * The presenter is kept across a configuration change; otherwise the reference is released.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        // After clearing, every pending callback's ?. call does nothing, so replies that arrive
        // later are ignored.
        if (!changingConfiguration) {
            mPresenter = null
        }
    }

    override fun updateEntry(encData: String?, symKey: String?, iv: String?) {
        updateEntryNetworkCall(encData, symKey, iv)
    }

    /**
     * Posts to updateEntry; here the code field sits at the top level of the reply, not inside a
     * nested status as in the split-info reply.
     */
    fun updateEntryNetworkCall(encData: String?, symKey: String?, iv: String?) {
        mContext = mPresenter?.getActivityContext()
        val spectatorGuideAPIInterface = ApiClient.getClient(GlobalCodes.SPECTATOR_GUIDE)
            .create(SpectatorGuideApiInterface::class.java)
        val call =
            spectatorGuideAPIInterface.getUpdateEntry(
                SpectatorEncryptedRequest(
                    encData!!,
                    symKey!!,
                    iv!!
                )
            )
        call.enqueue(object : Callback<SpectatorGuideUpdateEntryResponse?> {
            override fun onResponse(
                call: Call<SpectatorGuideUpdateEntryResponse?>,
                response: Response<SpectatorGuideUpdateEntryResponse?>
            ) {
                val jsonresponse: String = response.body().toString()
                try {
                    if (response.isSuccessful) {
                        // Example: a 200 reply with code "1" goes to the failure callback with the
                        // generic string, and the server's own message is not passed on.
                        if (response.body()?.code == "0") {
                            mPresenter?.OnSpectatorGuideUpdateEntryResponseSuccess(response.body()!!)
                        } else {
                            mPresenter?.OnSpectatorGuideUpdateEntryResponseFailure(
                                mContext?.resources?.getString(
                                    R.string.error_no_data_available
                                )
                            )
                        }
                    } else {
                        mPresenter?.OnSpectatorGuideUpdateEntryResponseFailure(
                            mContext?.resources?.getString(
                                R.string.error_no_data_available
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Reached when the check above or the presenter's success handler throws.
                    mPresenter?.OnSpectatorGuideUpdateEntryResponseFailure(
                        mContext?.resources?.getString(
                            R.string.error_no_data_available
                        )
                    )
                }
            }

            // Transport failure or cancellation; handled the same way as a rejected reply.
            override fun onFailure(call: Call<SpectatorGuideUpdateEntryResponse?>, t: Throwable) {
                mPresenter?.OnSpectatorGuideUpdateEntryResponseFailure(
                    mContext?.resources?.getString(
                        R.string.error_no_data_available
                    )
                )
            }


        })
    }


    /**
     * Retrofit service declaration; every endpoint takes the same encrypted body, and each
     * relative path resolves against the base URL of the client that ApiClient returns.
     */
    interface SpectatorGuideApiInterface {

        @POST("getSavedSplit")
        fun getSavedSplitEntry(@Body spectatorGuideGetSavedSplitRequest: SpectatorEncryptedRequest?): Call<SpectatorGuideGetSavedSplitResponse?>

        /**
         * This path starts with a capital letter, unlike the other two.
         */
        @POST("GetSplitInfo")
        fun getSplitInfo(@Body spectatorGuideGetInfoRequest: SpectatorEncryptedRequest?): Call<SpectatorGuideSplitInfoResponse?>

        /**
         * Named getUpdateEntry but posts to updateEntry; updateEntryNetworkCall uses it.
         */
        @POST("updateEntry")
        fun getUpdateEntry(@Body spectatorGuideUpdateEntryRequest: SpectatorEncryptedRequest?): Call<SpectatorGuideUpdateEntryResponse?>

    }

}
