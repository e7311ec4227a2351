/*
 * Stores and reads app settings in one encrypted SharedPreferences file, which is created on first
 * use and cached for all later calls. Every read and write goes through getPreference, so keys are
 * encrypted with AES256-SIV and values with AES256-GCM under a keystore master key. The language
 * key gets special handling: it is written as given, but it is read back only when it matches one
 * of two localized resource strings. Objects are stored as Gson JSON strings, and numbers and
 * booleans use the typed getters with fixed defaults.
 */
package com.tcs.marathonproduct.common.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse

object LibrarySharedPreferenceManager {

    /**
     * Stays null until getPreference first runs. After that it holds the encrypted preferences
     * that every method here shares, whatever Context later callers pass.
     */
    private var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    fun getSavedStringOnlyDataFromPrefForData(
        context: Context?,
        key: String?,
    ): String? {
        // The language key goes to a validating reader and every other key is read directly; a
        // null context gives null in both branches.
        return if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true))
            context?.let { getLanguageKeyFromPref(it, key) }
        else {
            context?.let {
                var value: String?
                val prefs = getPreference(it)
                // A missing key gives null rather than a default value.
                value = if (prefs.contains(key)) prefs.getString(key, null) else null
                // This return leaves the whole function from inside the inline let, so the result
                // is the stored string or null.
                return value
            }
        }
    }
    /**
     * Returns the stored language only when it equals the text of R.string.en or R.string.sl. Any
     * other stored value, or no value, gives null, so an unexpected value never reaches callers as
     * a language.
     */
    private fun getLanguageKeyFromPref(context: Context, key: String?) : String? {
        if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            val prefs = getPreference(context)
            if (prefs.contains(key)) {
                when (prefs.getString(key, null)) {
                    context.getString(R.string.en) -> {
                        return context.getString(R.string.en)
                    }
                    context.getString(R.string.sl) -> {
                        return context.getString(R.string.sl)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun saveStringDataInPref(
        context: Context?,
        key: String?,
        data: String?,
    ) {
        context?.let {
            // The language key goes through its own writer, which checks the key again and writes
            // the same way. A null context writes nothing, and apply() updates memory at once and
            // writes to disk in the background.
            if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true))
                saveLanguageKeyInPref(it, key, data)
            else {
                val prefs = getPreference(it)
                prefs.edit().putString(key, data).apply()
            }
        }
    }

    private fun saveLanguageKeyInPref(context: Context, key: String?, data: String?) {
        if (key.equals(GlobalCodes.APP_LANGUAGE_KEY, ignoreCase = true)) {
            val prefs = getPreference(context)
            prefs.edit().putString(key, data).apply()
        }
    }

    /**
     * Absent keys read as false.
     */
    fun getSavedBooleanDataFromPref(
        context: Context,
        key: String?,
    ): Boolean {
        val prefs = getPreference(context)
        return prefs.getBoolean(key, false)
    }

    /**
     * Absent keys read as 0.
     */
    fun getSavedIntDataFromPref(
        context: Context,
        key: String?,
    ): Int {
        val prefs = getPreference(context)
        return prefs.getInt(key, 0)
    }

    fun saveBooleanDataInPref(
        context: Context,
        key: String?,
        data: Boolean,
    ) {
        val prefs = getPreference(context)
        prefs.edit().putBoolean(key, data).apply()
    }

    /**
     * Despite its name, this method writes the int under key.
     */
    fun savedIntDataFromPref(
        context: Context,
        key: String?,
        data: Int,
    ) {
        val prefs = getPreference(context)
        prefs.edit().putInt(key, data).apply()
    }

    fun saveLongDataInPref(
        context: Context,
        key: String?,
        data: Long,
    ) {
        val prefs = getPreference(context)
        prefs.edit().putLong(key, data).apply()
    }

    /**
     * Reads the JSON stored under key and deserializes it as the given class. An absent key gives
     * empty JSON, which Gson turns into null, and any parse exception is swallowed, so the result
     * is an object of that class or null.
     */
    fun getSavedDataInPref(
        context: Context,
        key: String,
        java: Class<ConfirmationUserResponse>,
    ): Any? {
        var storedList: Any? = null
        val prefs = getPreference(context)
        val genericType = object : TypeToken<Any?>() {}.type
        val gson = Gson()
        val json = prefs.getString(key, "")
        try {
            storedList = gson.fromJson(json, java)
        } catch (ex: Exception) {
        }
        return storedList
    }

    /**
     * Serializes data with Gson and stores the JSON string, which must be read back with the same
     * type; a null data stores the text "null".
     */
    fun saveDataInPref(
        context: Context,
        key: String,
        data: Any?,
    ) {
        val prefs = getPreference(context)
        val gson = Gson()
        val json = gson.toJson(data)
        prefs.edit().putString(key, json).apply()
    }


    fun getSavedStringDataFromPrefForVersioning(
        context: Context,
        key: String?,
    ): String {
        val prefs = getPreference(context)
        // Absent or null versions come back as "0", so callers can always call toInt() and treat 0
        // as no known version.
        return if (prefs.contains(key)) prefs.getString(key, null) ?: "0" else "0"
    }

    /**
     * Builds the encrypted preferences once, named after the package, and then returns the cached
     * instance. The SIV key scheme is deterministic, so the same key name is found again on each
     * lookup.
     */
    private fun getPreference(context: Context): SharedPreferences {
        val mPreference = sharedPreferences
        return mPreference ?: run {
            val sharedPreferencesFileName: String = context.packageName
            // Gets the AES256-GCM master key alias from the Android Keystore and creates the key
            // on first use.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                sharedPreferencesFileName,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).also { sharedPreferences = it }
        }
    }

}
