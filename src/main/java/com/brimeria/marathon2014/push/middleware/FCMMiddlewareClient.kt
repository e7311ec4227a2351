/*
 * Registers, deregisters and posts favourites for this device with the push middleware, through
 * one lazily created MiddlewareDBClient. register first asks Firebase for the instance id token
 * and saves it with FCMRegisterUtils. It then either sends a register request keyed by the stored
 * IMEI_NO value or, when the saved id fails Util.notEmpty, hands over to InstantFCMClient, whose
 * callbacks reach mGCMRegListener. The listener and uuid passed to register are kept in fields so
 * those later callbacks can use them. Each public method creates dbClient on first use from the
 * MiddlewareDataInterface it is given.
 */
package com.brimeria.marathon2014.push.middleware

import android.content.Context

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.brimeria.marathon2014.common.beans.push.PushPayload
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.push.fcm.InstantFCMClient
import com.brimeria.marathon2014.push.fcm.net.FCMRegListener
import com.brimeria.marathon2014.push.fcm.utils.FCMRegisterUtils
import com.brimeria.marathon2014.push.middleware.net.InstantFCMDeregistrationListener
import com.brimeria.marathon2014.push.middleware.net.InstantFCMPostFavListener
import com.brimeria.marathon2014.push.middleware.net.InstantFCMRegistrationListener
import com.brimeria.marathon2014.push.middleware.net.MiddlewareDBClient
import com.brimeria.marathon2014.push.middleware.net.MiddlewareDataInterface

class FCMMiddlewareClient {
    /**
     * Created on the first call of any public method; later calls reuse it, and the
     * MiddlewareDataInterface they pass is then not used to build a new one.
     */
    private var dbClient: MiddlewareDBClient? = null
    /**
     * Set by each register call and read by the asynchronous callbacks, so a second register
     * before the first completes sends the first one's results to the newer listener.
     */
    private var sInstantGCMRegistrationListener: InstantFCMRegistrationListener? = null
    private var sUuid: String? = null
    private val mGCMRegListener: FCMRegListener = object : FCMRegListener {
        override fun onGCMRegIdFailure(errorMsg: String?) {
            // Failures go to the listener saved by register, when one was set.
            sInstantGCMRegistrationListener?.onRegisterFailure(errorMsg)
        }

        // Without a saved listener the received id is dropped and no request is made.
        override fun onGCMRegIdReceived(gcmRegId: String?) {
            if (sInstantGCMRegistrationListener != null) {
                // This path sends the uuid that register was given as the device id.
                dbClient!!.registerRequest(
                    PushPayload(
                        sUuid.toString(),
                        "Android",
                        gcmRegId,
                        "NA",
                        "1"
                    ),
                    sInstantGCMRegistrationListener!!
                )
            }
        }
    }

    /**
     * A null from getInstance becomes a NullPointerException here.
     */
    private fun getPushMiddleWareClient(middlewareDataInterface: MiddlewareDataInterface): MiddlewareDBClient {
        return MiddlewareDBClient.getInstance(middlewareDataInterface)!!
    }

    /**
     * This method is used to deregister from the middleware
     *
     * @param middlewareDataInterface
     * @param instantGCMRegistrationListener
     */
    fun deRegister(
        middlewareDataInterface: MiddlewareDataInterface, instantGCMRegistrationListener: InstantFCMDeregistrationListener?
    ) {
        if (dbClient == null) {
            dbClient = getPushMiddleWareClient(middlewareDataInterface)
        }
        // A null listener means no request is sent, though dbClient has still been created.
        if (instantGCMRegistrationListener != null) {
            dbClient!!.deRegisterRequest(
                PushPayload(
                    middlewareDataInterface.deviceId.toString(),
                    "Android",
                    "NA",
                    "0"
                ),
                instantGCMRegistrationListener
            )
        }
    }

    /**
     * This method is used to post favourite details to the middleware
     *
     * @param requestBean
     * @param middlewareDataInterface
     * @param instantGCMPostFavListener
     */
    fun postFavorites(
        requestBean: UpdateFavoriteRequest, middlewareDataInterface: MiddlewareDataInterface,
        instantGCMPostFavListener: InstantFCMPostFavListener?
    ) {
        if (dbClient == null) {
            dbClient = getPushMiddleWareClient(middlewareDataInterface)
        }
        // The request bean is changed even when no listener is given and nothing is posted.
        requestBean.deviceType = "Android"
        if (instantGCMPostFavListener != null) {
            dbClient!!.postFavoriteRequest(requestBean, instantGCMPostFavListener)
        }
    }

    /**
     * This method is used to initialize instant GCM
     *
     * @param middlewareDataInterface
     * @param instantGCMRegistrationListener
     */
    fun register(
        context: Context?, middlewareDataInterface: MiddlewareDataInterface,
        instantGCMRegistrationListener: InstantFCMRegistrationListener?
    ) {
        if (dbClient == null) {
            dbClient = getPushMiddleWareClient(middlewareDataInterface)
        }
        // Read once, before the asynchronous token fetch; a null context leaves it null, which
        // later blocks the direct register request.
        val imieNo =
            if (context != null) SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                context,
                "IMEI_NO"
            ) else null
        sInstantGCMRegistrationListener = instantGCMRegistrationListener
        sUuid = middlewareDataInterface.uuid
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task: Task<InstanceIdResult?> ->
                if (!task.isSuccessful) {
                    // A failed token fetch ends here; the listener learns that registration failed.
                    sInstantGCMRegistrationListener?.onRegisterFailure(task.exception?.message)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result!!.token

                // The token is persisted before registering; without a context registration is
                // skipped.
                if (context == null) return@OnCompleteListener
                // Saving and then rereading means the check below sees what the preferences hold,
                // not the raw token.
                FCMRegisterUtils.saveGCMRegistrationId(context, token)

                // When the stored id fails Util.notEmpty, InstantFCMClient takes over and
                // registration continues in mGCMRegListener, which sends the uuid instead of
                // IMEI_NO as the device id.
                if (!Util.notEmpty(FCMRegisterUtils.getGCMRegistrationId(context))) {
                    InstantFCMClient.initialise(context, mGCMRegListener)
                } else {
                    // If no IMEI_NO value was stored, nothing is sent and the listener is told of
                    // neither success nor failure.
                    if (sInstantGCMRegistrationListener != null && imieNo != null) {
                        dbClient!!.registerRequest(
                            PushPayload(
                                imieNo,
                                "Android",
                                FCMRegisterUtils.getGCMRegistrationId(context),
                                "NA",
                                "1"
                            ),
                            sInstantGCMRegistrationListener!!
                        )
                    }
                }
            })
    }
}
