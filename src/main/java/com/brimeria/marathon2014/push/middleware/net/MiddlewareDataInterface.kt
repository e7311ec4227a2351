/*
 * Supplies the settings the middleware client reads: project, uuid, device id, base URL and
 * logging flag.
 */
package com.brimeria.marathon2014.push.middleware.net

interface MiddlewareDataInterface {
    val projectId: String?
    val uuid: String?
    fun setUUID(uuid: String?)
    fun setDeviceID(imie: String?)
    val deviceId: String?
    val baseURL: String?
    val isLoggingEnabled: Boolean
}
