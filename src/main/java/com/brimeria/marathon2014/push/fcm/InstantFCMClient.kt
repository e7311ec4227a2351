/*
 * Requests the Firebase instance ID token asynchronously and reports the outcome to the given
 * listener. When the task succeeds with a result, the token is first stored through
 * FCMRegisterUtils and then passed on. A failed task, or an exception thrown while starting the
 * request, reaches onGCMRegIdFailure with its message, which may be null.
 */
package com.brimeria.marathon2014.push.fcm

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.brimeria.marathon2014.push.fcm.net.FCMRegListener
import com.brimeria.marathon2014.push.fcm.utils.FCMRegisterUtils

/**
 * Asks Firebase for the device token, stores it and hands it to the listener.
 */
object InstantFCMClient {

    @JvmStatic
    fun initialise(context: Context, listener: FCMRegListener) {
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    FCMRegisterUtils.saveGCMRegistrationId(context, task.result!!.token)
                    listener.onGCMRegIdReceived(task.result!!.token)
                } else {
                    listener.onGCMRegIdFailure(task.exception?.message)
                }
            }
        } catch (e: Exception) {
            listener.onGCMRegIdFailure(e.message)
        }
    }
}
