/*
 * Carries out push registration, deregistration and favourite posting on behalf of the presenter,
 * then reports each outcome back through the ModelPresenter callbacks. Each call builds a fresh
 * MiddlewareDataInterfaceImpl and FCMMiddlewareClient and passes an anonymous listener. That
 * listener turns the client's result into the matching success or error call on mPresenter. No
 * state is kept between calls apart from the presenter reference.
 */
package com.brimeria.marathon2014.push.model

import android.content.Context

import com.brimeria.marathon2014.common.beans.push.PushResponse
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.push.MiddlewareDataInterfaceImpl
import com.brimeria.marathon2014.push.PushInterfaces
import com.brimeria.marathon2014.push.middleware.FCMMiddlewareClient
import com.brimeria.marathon2014.push.middleware.net.InstantFCMDeregistrationListener
import com.brimeria.marathon2014.push.middleware.net.InstantFCMPostFavListener
import com.brimeria.marathon2014.push.middleware.net.InstantFCMRegistrationListener

class PushModel(private val mPresenter: PushInterfaces.ModelPresenter) : PushInterfaces.PresenterModel {

    /**
     * Nothing to release here, because every client and listener is local to a single call.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
    }

    override fun pushDeRegister(context: Context?) {
        // Deregistration reads the stored value through the versioning reader, while registration
        // uses a different reader. With a null context, imeiNo is null and deregistration still
        // runs with a null device ID.
        val imeiNo = context?.let { SharedPreferenceManager.getSavedStringDataFromPrefForVersioning(it, "IMEI_NO") }
        val myDataInterface = MiddlewareDataInterfaceImpl()
        myDataInterface.setDeviceID(imeiNo)

        val fcmClient = FCMMiddlewareClient()
        val listener = object : InstantFCMDeregistrationListener {
            override fun onDeregisterFailure(failureMsg: String?) {
                mPresenter.pushDeRegisterError(failureMsg)
            }

            override fun onDeregisterSuccess() {
                mPresenter.pushDeRegisterSuccess()
            }
        }
        fcmClient.deRegister(myDataInterface, listener)
    }

    override fun pushRegister(context: Context?) {
        // If context is null or nothing is stored, nothing is sent and no presenter callback
        // fires.
        val imeiNo = context?.let { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(it, "IMEI_NO") }
        if (null != imeiNo) {
            val myDataInterface = MiddlewareDataInterfaceImpl()
            myDataInterface.setUUID(imeiNo)
            val fcmClient = FCMMiddlewareClient()
            val listener = object : InstantFCMRegistrationListener {
                override fun onRegisterFailure(failureMsg: String?) {
                    mPresenter.pushRegisterError(failureMsg)
                }

                override fun onRegisterSuccess() {
                    mPresenter.pushRegisterSuccess()
                }
            }
            fcmClient.register(context, myDataInterface, listener)
        }
    }

    override fun sendRunner(context: Context?, request: UpdateFavoriteRequest?) {
        // If either argument is null, the request is dropped silently and neither sendRunner
        // callback fires.
        if (request != null && context != null) {
            val myDataInterface = MiddlewareDataInterfaceImpl()
            val fcmClient = FCMMiddlewareClient()
            val listener = object : InstantFCMPostFavListener {
                override fun onPostFavUpdatedFailure(failureMsg: String?) {
                    // The failure message is discarded, and the success response below is ignored
                    // too, so the presenter only learns which way the call went.
                    mPresenter.sendRunnerError()
                }

                override fun onPostFavUpdatedSuccess(response: PushResponse?) {
                    mPresenter.sendRunnerSuccess()
                }
            }
            fcmClient.postFavorites(request, myDataInterface, listener)
        }
    }
}
