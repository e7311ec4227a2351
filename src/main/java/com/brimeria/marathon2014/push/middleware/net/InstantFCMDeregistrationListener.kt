/*
 * Callbacks reporting whether a middleware deregister request failed or succeeded.
 */
package com.brimeria.marathon2014.push.middleware.net

interface InstantFCMDeregistrationListener {
    fun onDeregisterFailure(failureMsg: String?)
    fun onDeregisterSuccess()
}
