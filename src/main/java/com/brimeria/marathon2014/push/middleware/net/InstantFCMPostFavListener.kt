/*
 * Callbacks for a favourites update: a failure message, or the PushResponse on success.
 */
package com.brimeria.marathon2014.push.middleware.net

import com.brimeria.marathon2014.common.beans.push.PushResponse

interface InstantFCMPostFavListener {
    fun onPostFavUpdatedFailure(failureMsg: String?)
    fun onPostFavUpdatedSuccess(pushResponse: PushResponse?)
}
