/*
 * Holds fixed string values for platform, country and active or inactive flags.
 */
package com.brimeria.marathon2014.push.middleware.util

object Constants {

    const val PLATFORM: String = "Android"
    const val COUNTRY: String = "NA"

    const val isActive: String = "1"
    const val isInActive: String = "0"
}
