/*
 * Sends the charity request for a marathon over Retrofit and reports the outcome to the presenter
 * it was built with. getCharity checks connectivity, then posts a MarathonName body to the
 * getCharity endpoint. A 2xx reply becomes onCharitySuccess, and any other reply or transport
 * failure becomes onCharityFailure(null). The presenter reference is the only shared state: once
 * onDestroy clears it, late callbacks are dropped.
 */
package com.tcs.marathonproduct.charity_mumbai.model

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.charity_mumbai.beans.CharityMumbaiResponse
import com.tcs.marathonproduct.charity_mumbai.presenter.ICharityMumbaiPresenter
import com.tcs.marathonproduct.common.beans.MarathonName
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class CharityMumbaiModel(private var mPresenter: ICharityMumbaiPresenter?) :
        ICharityMumbaiModel {
    /**
     * Captured once at construction, so the presenter must already be able to supply its context
     * when it builds this model.
     */
    private val mContext: Context? = mPresenter?.getAppContext()


    override fun getCharity(marathonName: String?) {
        // Offline requests never reach the network; the presenter gets the localized
        // no-connectivity message instead of null.
        if (!LibraryNetworkUtils.isOnline(mContext)) {
            mPresenter?.onCharityFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
            return
        }
        // A null marathon name falls back to GlobalCodes.MARATHON_NAME before being wrapped in the
        // request body.
        ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(CharityMumbaiWebServices::class.java)
            .getCharityMumbai(MarathonName(marathonName ?: GlobalCodes.MARATHON_NAME))
            .enqueue(object : Callback<CharityMumbaiResponse> {
                override fun onResponse(call: Call<CharityMumbaiResponse>, response: Response<CharityMumbaiResponse>) {
                    if (response.isSuccessful) mPresenter?.onCharitySuccess(response.body())
                    else mPresenter?.onCharityFailure(null)
                }

                override fun onFailure(call: Call<CharityMumbaiResponse>, t: Throwable) {
                    mPresenter?.onCharityFailure(null)
                }
            })
    }

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }


    /**
     * On a final destroy the presenter reference is dropped, so this model no longer holds it; on
     * a configuration change it is kept.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (!changingConfiguration) {
            mPresenter = null
        }
    }


    interface CharityMumbaiWebServices {
        @POST("getCharity")
        fun getCharityMumbai(@Body marathonName: MarathonName?): Call<CharityMumbaiResponse>
    }
}
