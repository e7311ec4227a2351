/*
 * Exposes CMSUtil's connectivity check to Java as a static call.
 */
package com.tcs.marathonproduct.common.utils

import android.content.Context
import com.brimeria.marathon2014.cms_handler.CMSUtil

object LibraryNetworkUtils {
    @JvmStatic
    fun isOnline(context: Context?): Boolean = CMSUtil.isOnline(context)
}
