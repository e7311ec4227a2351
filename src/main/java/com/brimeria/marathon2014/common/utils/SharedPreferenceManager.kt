/*
 * Keeps app settings in one encrypted preferences store and reads them back with fixed defaults.
 * Every save and read goes through getPreference, which builds the store once and caches it in the
 * object, so all callers share a single instance. Values are written with apply, so writes are
 * queued in the background rather than committed before the call returns. The app-language key
 * takes its own path on both save and read. Lists are stored as JSON text through Gson and parsed
 * back with a type token.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.landing.SelectedLandingOptions
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import kotlin.jvm.JvmStatic

object SharedPreferenceManager {
    /**
     * Null until the first getPreference call, then reused for the life of the process.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Creates the store on first use, with the package name as file name, AES256-SIV for keys and
     * AES256-GCM for values. Later calls ignore the context passed in and return the cached store.
     */
    private fun getPreference(context: Context): SharedPreferences {
        if (sharedPreferences == null) {
            sharedPreferences = EncryptedSharedPreferences.create(
                context.packageName,
                MarathonApplication.setMasterKey()!!,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        return sharedPreferences as SharedPreferences
    }

    @JvmStatic
    fun saveBooleanDataInPref(context: Context, key: String, data: Boolean) {
        getPreference(context).edit().putBoolean(key, data).apply()
    }

    private fun saveLanguageKeyInPref(context: Context, key: String, data: String) {
        if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            getPreference(context).edit().putString(key, data).apply()
        }
    }

    /**
     * For the language key, matched without regard to case, a null key or null data is dropped
     * without writing. Every other key is written as given. A null key fails the ignoreCase match
     * and so takes the else branch.
     */
    @JvmStatic
    fun saveStringDataInPref(context: Context, key: String?, data: String?) {
        if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            if (data != null && key != null) saveLanguageKeyInPref(context, key, data)
        } else {
            getPreference(context).edit().putString(key, data).apply()
        }
    }

    fun saveIntDataFromPref(context: Context, key: String?, data: Int) {
        getPreference(context).edit().putInt(key, data).apply()
    }

    /**
     * Serialises the list to JSON. A null list is stored as the text "null", which reads back as
     * an empty list.
     */
    fun saveLandingOptionsDataInPref(
        context: Context,
        key: String,
        data: List<SelectedLandingOptions>?
    ) {
        val prefsEditor = getPreference(context)
        val gson = Gson()
        val json = gson.toJson(data)
        prefsEditor.edit().putString(key, json).apply()
    }

    fun savedIntDataFromPref(context: Context, key: String, data: Int) {
        getPreference(context).edit().putInt(key, data).apply()
    }

    fun saveListDataInPref(context: Context, key: String, data: List<RunnerIndividual>?) {
        val prefsEditor = getPreference(context)
        val gson = Gson()
        val json = gson.toJson(data)
        prefsEditor.edit().putString(key, json).apply()
    }

    fun saveLongDataInPref(context: Context, key: String, data: Long) {
        getPreference(context).edit().putLong(key, data).apply()
    }

    @JvmStatic
    fun getSavedBooleanDataFromPref(context: Context, key: String): Boolean {
        return getPreference(context).getBoolean(key, false)
    }

    @JvmStatic
    fun getSavedBooleanDataFromPref(context: Context, key: String, flag: Boolean): Boolean {
        return getPreference(context).getBoolean(key, flag)
    }

    /**
     * Returns the stored language only when it exactly equals one of the two known language codes,
     * with case counted. A missing or unknown value gives null, and so does any key other than the
     * language key.
     */
    private fun getLanguageKeyFromPref(context: Context, key: String): String? {
        return if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            val value =
                getPreference(context).getString(key, null)

            if (value != null) {
                when {
                    value.equals(GlobalCodes.PRIMARY_LANGUAGE) -> GlobalCodes.PRIMARY_LANGUAGE
                    value.equals(GlobalCodes.SECONDARY_LANGUAGE) -> GlobalCodes.SECONDARY_LANGUAGE
                    else -> null
                }

            } else {
                null
            }
        } else null
    }

    @JvmStatic
    fun getSavedStringOnlyDataFromPrefForData(context: Context, key: String?): String? {
        return if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            if (key != null) getLanguageKeyFromPref(context, key) else null
        } else {
            val pref = getPreference(context)
            // The contains check makes a missing key return null without reading it.
            if (pref.contains(key)) pref.getString(key, null) else null
        }
    }

    @JvmStatic
    fun getSavedStringDataFromPrefForVersioning(context: Context, key: String): String {
        val pref = getPreference(context)
        // Falls back to "0" when the key is missing or holds null, so callers always get a
        // non-null version string.
        return if (pref.contains(key)) pref.getString(key, null) ?: "0" else "0"
    }

    @JvmStatic
    fun getSavedIntDataFromPref(context: Context, key: String?): Int {
        return getPreference(context).getInt(key, 0)
    }

    fun getLandingOptionsDataInPref(context: Context, key: String): ArrayList<SelectedLandingOptions> {
        // An absent key reads as "", for which Gson returns null. The elvis below then turns both
        // missing data and a stored "null" into an empty list.
        val prefsData = getPreference(context).getString(key, "")
        val gson = Gson()
        val type = object : TypeToken<List<SelectedLandingOptions?>?>() {}.type
        return gson.fromJson<ArrayList<SelectedLandingOptions>>(prefsData, type) ?: ArrayList()
    }

    fun getSavedListDataInPref(context: Context, key: String): List<RunnerIndividual> {
        // Same empty-list fallback as the landing options read.
        val prefsData = getPreference(context).getString(key, "")
        val gson = Gson()
        val type = object : TypeToken<List<RunnerIndividual?>?>() {}.type
        return gson.fromJson<List<RunnerIndividual>>(prefsData, type) ?: ArrayList()
    }

    fun getSavedLongDataFromPref(context: Context, key: String): Long {
        return getPreference(context).getLong(key, 0L)
    }
}
