/*
 * Supplies the push middleware with the device's identity. uuid and deviceId are held in memory
 * exactly as set, while projectId and baseURL are read again from the app context on every access.
 */
package com.brimeria.marathon2014.push

import com.brimeria.marathon2014.R
import com.google.firebase.FirebaseApp
import com.brimeria.marathon2014.push.middleware.net.MiddlewareDataInterface
import com.tcs.marathonproduct.common.utils.MyApp

/**
 * The device's ids for the push middleware; the base URL is R.string.PUSH_BASE_URL.
 */
class MiddlewareDataInterfaceImpl : MiddlewareDataInterface {
    private var mUuid: String? = null
    private var mDeviceId: String? = null

    /**
     * Null when MyApp.context is null or no FirebaseApp exists yet; otherwise the first app's
     * project id.
     */
    override val projectId: String?
        get() = MyApp.context?.let { FirebaseApp.getApps(it).firstOrNull()?.options?.projectId }
    override val uuid: String?
        get() = mUuid

    override fun setUUID(uuid: String?) {
        mUuid = uuid
    }

    override fun setDeviceID(imie: String?) {
        mDeviceId = imie
    }

    override val deviceId: String?
        get() = mDeviceId
    override val baseURL: String?
        get() = MyApp.context?.getString(R.string.PUSH_BASE_URL)
    override val isLoggingEnabled: Boolean
        get() = false
}
