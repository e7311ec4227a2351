package com.brimeria.marathon2014.push.fcm.net

/**
 * Receives the outcome of InstantFCMClient's token request.
 */
interface FCMRegListener {
    fun onGCMRegIdFailure(errorMsg: String?)
    fun onGCMRegIdReceived(gcmRegId: String?)
}
