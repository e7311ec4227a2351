package com.brimeria.marathon2014.common

/**
 * Implemented by the activity that hosts a screen's fragment, so the fragment can switch the
 * toolbar's animated logo.
 */
interface ToolbarMenuVisibilityListener {
    fun setToolbarGif(show: Boolean)
}
