package com.brimeria.marathon2014.push.fcm.net

/**
 * The Firebase project that the FCM token belongs to.
 */
interface FCMDataInterface {
    val projectId: String
}
