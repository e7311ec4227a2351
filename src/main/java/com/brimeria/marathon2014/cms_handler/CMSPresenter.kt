/*
 * Declares a presenter that checks a content version and later releases its view.
 */
package com.brimeria.marathon2014.cms_handler

interface CMSPresenter {
    fun checkVer(
        url: String?, newVer: String?, oldVer: String?
    )

    fun onDestroy()
}
