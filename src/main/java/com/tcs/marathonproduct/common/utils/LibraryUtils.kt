/*
 * Collects small helpers used across the app: emptiness checks, per-module version tracking,
 * Base64 text coding, activity liveness checks, token lookup and error-text extraction. Version
 * tracking keeps two strings per module tag in LibrarySharedPreferenceManager. setNewVersion
 * writes the latest values under "<tag>New", setOldVersion copies that value into "<tag>Old", and
 * isLatestVersion compares the two. Token and version reads go through that manager's encrypted
 * preferences.
 */
package com.tcs.marathonproduct.common.utils

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.tcs.marathonproduct.R

import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager.getSavedStringDataFromPrefForVersioning
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager.saveStringDataInPref
import com.tcs.marathonproduct.landing_page.beans.Module

import java.nio.charset.StandardCharsets
import java.util.ArrayList

import org.json.JSONObject

object LibraryUtils {

    // Blank strings and the text "null" count as empty; objects other than strings, lists and maps too
    fun <T : Any?> notEmpty(varTobeChecked: T): Boolean{
        // Only strings, lists and maps can be non-empty. For example, "  null " gives false,
        // listOf(1) gives true and 5 gives false.
        val empty = when (varTobeChecked) {
            null -> true
            is String -> {
                // Trims every char up to and including the space, so tabs and newlines are
                // stripped too.
                val trimmed = varTobeChecked.trim { it <= ' ' }
                varTobeChecked == "" || trimmed.isEmpty() || trimmed.equals("null", ignoreCase = true)
            }
            is List<*> -> varTobeChecked.size <= 0
            is Map<*, *> -> varTobeChecked.size <= 0
            else -> true
        }
        return !empty
    }

    /**
     * For example, ("home", "en") gives "home_en", while a blank or "null" part gives null.
     */
    @JvmStatic
    fun insertUnderscore(baseModuleTag: String, language: String?): String? {
        if (notEmpty(baseModuleTag) && notEmpty(language))
            return "${baseModuleTag}_$language"
        else
            return null
    }

    /**
     * Both versions default to 0 when absent, and the result is true when the new version is
     * non-zero and not above the old one. New "3"/Old "3" gives true, New "4"/Old "3" gives false,
     * and nothing stored gives false. A null context makes the !! throw, and stored text that is
     * not a number makes toInt() throw.
     */
    @JvmStatic
    fun isLatestVersion(context: Context?, moduleTagName: String?): Boolean {
        val newVersion = context?.let {
            getSavedStringDataFromPrefForVersioning(it, newKey(moduleTagName))
        }?.toInt()
        val oldVersion = context?.let {
            getSavedStringDataFromPrefForVersioning(it, moduleTagName?.let { oldKey(it) })
        }?.toInt()
        return (newVersion!! <= oldVersion!! && newVersion != 0)
    }

    @JvmStatic
    fun newKey(key:String?):String{
        return "${key}New"
    }

    fun oldKey(key: String):String{
        return "${key}Old"
    }

    @JvmStatic
    fun setOldVersion(context: Context?, moduleTagName: String?) {
        context?.let {
            // Copies the current New value, or "0" when absent, into the Old key. After that,
            // isLatestVersion returns true as long as that value is non-zero.
            val newVersion = getSavedStringDataFromPrefForVersioning(it, newKey(moduleTagName)).toInt()
            saveStringDataInPref(
                it,
                moduleTagName?.let { oldKey(it) }, newVersion.toString()
            )
        }
    }

    /**
     * Modules missing a tag or a value are skipped and keep their previous New value; a null list
     * stores nothing.
     */
    fun setNewVersion(context: Context, dataList: ArrayList<Module>?) {
        dataList?.let {
            for(i in it) {
                if(i.tag_name != null && i.value != null){
                    saveStringDataInPref(context, newKey(i.tag_name), i.value)
                }
            }
        }
    }

    private val salt = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)

    fun encodeString(s: String): String? {
        val bytePlain = s.toByteArray(charset = StandardCharsets.UTF_8)
        // NO_WRAP keeps the output on one line; for example, "hi" gives "aGk=".
        return Base64.encodeToString(bytePlain, Base64.NO_WRAP)
    }

    fun decodeString(key: String?): String {
        // DEFAULT decoding also accepts line breaks, and input that is not Base64 throws
        // IllegalArgumentException.
        val bytePlain: ByteArray = Base64.decode(key, Base64.DEFAULT)
        return String(bytePlain, StandardCharsets.UTF_8)
    }

    /**
     * Returns true only for an Activity that is not finishing. Any other Context fails the cast,
     * which is caught here, and gives false.
     */
    fun isAlive(context: Context?): Boolean {
        if (context != null) {
            try {
                val activity: Activity = context as Activity
                if (!activity.isFinishing) {
                    return true
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return false
    }

    /**
     * Unlike notEmpty, this counts the text "null" as non-empty. Null, blank strings, empty
     * collections and any other type count as empty.
     */
    fun isEmpty(`object`: Any?): Boolean {
        var empty = true
        if (`object` == null) {
            return empty
        }
        if (`object` is String) {
            if (`object`.trim { it <= ' ' }.isNotEmpty()) {
                empty = false
            }
        } else if (`object` is List<*>) {
            if (`object`.size <= 0) {
                return true
            }
            empty = false
        } else if (`object` is Map<*, *>) {
            if (`object`.size <= 0) {
                return true
            }
            empty = false
        }
        return empty
    }

    fun getStringToDisplay(str: String): String {
        return "$str"
    }

    /**
     * Reads "token_id" twice. When the context is null or no token is stored, it returns the fixed
     * literal below instead.
     */
    fun getToken(context: Context?):String?{
        return if(context != null && getSavedStringOnlyDataFromPrefForData(
                context,
                "token_id"
            ) != null)
            getSavedStringOnlyDataFromPrefForData(context, "token_id")
        else
            "YOUR_DEFAULT_TOKEN" // default token
    }

    /**
     * The HTTP reason phrase, or the no-data text when the server sent none (as over HTTP/2).
     */
    @JvmStatic
    fun reasonOrNoData(context: Context?, reason: String): String? =
        reason.takeIf { it.isNotEmpty() } ?: context?.resources?.getString(R.string.error_no_data_available)

    /**
     * Returns the "message" field of a JSON body, so {"message":"Bad"} gives "Bad". Text that is
     * not JSON or lacks that field comes back unchanged, and null stays null.
     */
    fun getErrorMessage(responseString: String?): String? {
        var errorMsg: String? = responseString
        try {
            val jsonObject = JSONObject(responseString)
            errorMsg = jsonObject.getString("message")
        } catch (e: Exception) {
            e.message
        }
        return errorMsg
    }

}
