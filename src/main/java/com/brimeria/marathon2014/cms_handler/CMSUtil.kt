/*
 * Keeps two version numbers per caller key in shared preferences and adds activity-liveness and
 * connectivity checks. setNewVersion records the incoming version. setOldVersion copies the stored
 * new number into the old slot, and isLatestVersion compares the two. Most methods catch any
 * exception and fall back to false or to doing nothing.
 */
package com.brimeria.marathon2014.cms_handler

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager

object CMSUtil {

    /**
     * The suffixes split one key into two entries, e.g. "home" becomes "homeNew" and "homeOld".
     */
    private  fun newKey(key: String) = key + "New"
    private fun oldKey(key: String) = key + "Old"


    /**
     * A null context returns false. A non-Activity context fails the cast, which is caught, and
     * also returns false.
     */
    fun isAlive(context: Context?): Boolean {

        try {
            if (context != null)
            {
                if ((context as Activity).isFinishing)
                    return false
                else
                    return  true
            }
        }
        catch (e: Exception)
        {
            e.message

        }
        return false
    }

    // The cached content is current when the stored new version is non-zero and not above the old one
    fun isLatestVersion(context: Context?, key: String): Boolean
    {
        try
        {
            var newVersion: Int? = null
            var oldVersion: Int? = null

            if (context != null)
                // toInt throws on a non-numeric stored string, and the catch below turns that into
                // false.
                newVersion = SharedPreferenceManager.getSavedStringDataFromPrefForVersioning(context, newKey(key)).toInt()

            if (context != null)
                oldVersion = SharedPreferenceManager.getSavedStringDataFromPrefForVersioning(context, oldKey(key)).toInt()

            if (newVersion != null && oldVersion != null)
                // E.g. new 3 and old 3 give true, new 4 and old 3 give false, and a new value of 0
                // always gives false.
                return newVersion <= oldVersion && newVersion != 0
            else
                return false
        }
        catch (e: Exception)
        {
            e.message

        }
        return false
    }


    fun isOnline(c: Context?): Boolean
    {
        try
        {
            if (c != null)
            {
                val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val netInfo = cm.activeNetworkInfo

                // With no active network, activeNetworkInfo is null, so the result is false.
                return netInfo != null && netInfo.isConnected

            }
            return false
        }
        catch (e: Exception)
        {
            e.message

        }
        return false
    }


    fun setNewVersion(context: Context?, key: String?, value: String?)
    {
        try
        {
            // A null key, value or context skips the write without any signal.
            if (key != null && value != null)
            {
                if (context != null)
                    SharedPreferenceManager.saveStringDataInPref(context, newKey(key), value)
            }
        }
        catch (e: Exception)
        {
            e.message

        }
    }


    fun setOldVersion(context: Context?, keyVal: String?) {
        try {
            if (keyVal != null) {
                var newVer: Int? = null
                if (context != null)
                    // A non-numeric stored value throws NumberFormatException here, before
                    // anything is written.
                    newVer = SharedPreferenceManager.getSavedStringDataFromPrefForVersioning(context, newKey(keyVal)).toInt()
                if (context != null)
                    // After this copy, isLatestVersion holds for the key until a higher new number
                    // is stored, unless the copied number is zero.
                    SharedPreferenceManager.saveStringDataInPref(context, oldKey(keyVal), newVer.toString())
            }
        } catch (e: NumberFormatException) {
            e.message

        }
    }


}
