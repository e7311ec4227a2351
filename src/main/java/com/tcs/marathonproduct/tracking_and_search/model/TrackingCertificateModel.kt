/*
 * Requests a digital certificate link by POSTing the event name, runner name, time taken and
 * marathon name to the certificate service, then reports the asynchronous result to the presenter.
 * getCertificateUrl stores the presenter's activity context in mContext before it queues the call,
 * so the callbacks can read the no-data string. The presenter may be cleared by onDestroy before
 * the reply arrives, and each callback reaches it through a null-safe call. Success is a body
 * whose code is exactly the string "0"; every other outcome becomes a failure message.
 */
package com.tcs.marathonproduct.tracking_and_search.model

import com.tcs.marathonproduct.common.utils.LibraryUtils

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateRequestBody
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateResponse
import com.tcs.marathonproduct.tracking_and_search.presenter.ITrackingCertificatePresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class TrackingCertificateModel(private var mPresenter: ITrackingCertificatePresenter?) : ITrackingCertificateModel {


    /**
     * Set on each certificate request; if the presenter was already cleared it stays null, and the
     * error strings built from it resolve to null.
     */
    private var mContext: Context? = null


    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    /**
     * The arguments fill CertificateRequestBody in the order eventName, name, timetaken,
     * marathonName, and the client is built against GlobalCodes.DIGITAL_CERTIFICATE_URL.
     */
    override fun getCertificateUrl(eventName: String?, name: String?,timetaken: String? ,marathonName:String?) {
        mContext = mPresenter?.getActivityContext()
        ApiClient.getClient(GlobalCodes.DIGITAL_CERTIFICATE_URL).create(CertificateUrlApiInterface::class.java)
                .getcertificateUrl(CertificateRequestBody(eventName, name, timetaken, marathonName)).enqueue(object : Callback<CertificateResponse>{
                    override fun onResponse(call: Call<CertificateResponse>, response: Response<CertificateResponse>) {
                        try{
                            if (response.isSuccessful){
                                response.body()?.let {
                                    // The code is compared as a string, so "0" succeeds while "00"
                                    // does not; the presenter receives response.body(), which is
                                    // the same object as it.
                                    if (it.code == "0"){
                                        mPresenter?.getCertificateResponse(response.body())
                                    }else{
                                        // A non-null, non-"0" code reports the HTTP response
                                        // message, not a message from the body, or the no-data
                                        // string when it is empty. A null code reports the
                                        // no-data string.
                                        it.code?.let {
                                            mPresenter?.getCerticateFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                                        }?: mPresenter?.getCerticateFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                                    }
                                } ?: mPresenter?.getCerticateFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }else{
                                // HTTP statuses outside the success range never reach the body
                                // check and always report the no-data string.
                                mPresenter?.getCerticateFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                            }
                        }catch (e: Exception){
                            e.message
                            // An exception thrown while handling the reply still reaches the
                            // presenter as a failure with the no-data string.
                            mPresenter?.getCerticateFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    }

                    override fun onFailure(call: Call<CertificateResponse>, t: Throwable) {
                        t.message
                        // Transport errors and conversion errors end here; the throwable's message
                        // is read but not passed on, so the presenter only sees the no-data
                        // string.
                        mPresenter?.getCerticateFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                    }

                })
    }

    /**
     * The presenter is cleared only when changingConfiguration is false. Later callbacks then reach
     * no one.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration)
            mPresenter = null
    }

    /**
     * Retrofit generates the client from this interface, resolving the path against the
     * certificate base URL and sending the request object as the body.
     */
    interface CertificateUrlApiInterface{
        @POST("getDigitalCertificate")
        fun getcertificateUrl(@Body certificateRequestBody: CertificateRequestBody?): Call<CertificateResponse>
    }
}
