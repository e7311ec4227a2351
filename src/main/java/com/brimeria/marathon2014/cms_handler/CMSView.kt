/*
 * Callbacks the presenter uses around choosing cached or new content.
 */
package com.brimeria.marathon2014.cms_handler

interface CMSView {
    fun showProgress()
    fun load(url: String?)
    fun fromCache()
    fun loadNew(newVer: String?, key: String?)
    fun hideProgress()
}
