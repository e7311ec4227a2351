/*
 * Callbacks for register requests; FCMMiddlewareClient also calls onRegisterFailure when the token
 * fetch fails.
 */
package com.brimeria.marathon2014.push.middleware.net

interface InstantFCMRegistrationListener {
    fun onRegisterSuccess()
    fun onRegisterFailure(failureMsg: String?)
}
