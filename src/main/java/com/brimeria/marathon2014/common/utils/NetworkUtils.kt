/*
 * Forwards to CMSUtil.isOnline; @JvmStatic lets Java code call NetworkUtils.isOnline directly.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context
import com.brimeria.marathon2014.cms_handler.CMSUtil

object NetworkUtils {
    @JvmStatic
    fun isOnline(context: Context?): Boolean = CMSUtil.isOnline(context)
}
