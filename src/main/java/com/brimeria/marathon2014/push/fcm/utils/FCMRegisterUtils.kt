/*
 * Stores and reads the push registration id in shared preferences under one fixed key, through
 * SharedPreferenceManager.
 */
package com.brimeria.marathon2014.push.fcm.utils

import android.annotation.SuppressLint
import android.content.Context

import com.brimeria.marathon2014.common.utils.SharedPreferenceManager

import kotlin.jvm.JvmStatic

object FCMRegisterUtils {
    private const val REG_KEY = "REG_KEY"

    @JvmStatic
    fun getGCMRegistrationId(context: Context): String {
        // The !! turns a null result from the preference lookup into a NullPointerException, so a
        // caller either gets a non-null string or an exception.
        return SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, REG_KEY)!!
    }

    @JvmStatic
    @SuppressLint("ApplySharedPref")
    fun saveGCMRegistrationId(context: Context, data: String?) {
        SharedPreferenceManager.saveStringDataInPref(
            context, REG_KEY,
            data
        )
    }

    fun clearGCMRegId(context: Context){
        saveGCMRegistrationId(context, "")
    }
}
