/*
 * Collects device and app details (device name, platform, app version, OS version, a device
 * identifier and network country) and caches them in shared preferences. For most values
 * setDeviceData uses what is already saved and computes a value only when nothing is stored, then
 * writes everything back, so the first successful call fixes those values. getUniqueDeviceID
 * writes the same "IMEI_NO" key that setDeviceData reads, so whichever runs first decides the
 * stored identifier.
 */
package com.brimeria.marathon2014.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi

import kotlin.jvm.JvmStatic

object DeviceDataUtils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueDeviceID(context: Context): String? {
        // Build.SERIAL is tried first; when it is null or "unknown" in any letter case, ANDROID_ID
        // is used instead, and only a non-null result is saved under "IMEI_NO".
        var DeviceUniqueIDNO: String? = Build.SERIAL
        if (DeviceUniqueIDNO == null || DeviceUniqueIDNO.equals("unknown", ignoreCase = true)) {
            DeviceUniqueIDNO = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        if (DeviceUniqueIDNO!=null){
            SharedPreferenceManager.saveStringDataInPref(context, "IMEI_NO", DeviceUniqueIDNO)
        }

        return  DeviceUniqueIDNO
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun setDeviceData(context: Context): Boolean {
       // Any exception returns false, including a ClassCastException when "IMEI_NO" is unsaved and
       // context is not an Activity; preferences written before the throw stay written.
       return try {
            var deviceName :String?= null
            var version: String?=null
            var osVersion:String?=null
            var imeiNo :String? = null
            var region: String? = null
            var platform:String?=null
            var flag = false
            deviceName  = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "DEVICE_INFO")
            if (deviceName==null){
                deviceName = Build.MANUFACTURER + "  " + Build.MODEL
            }
            platform  = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "DEVICE_PLAFORM")
            if (platform==null){
                platform = "android"
            }
            // Unlike the other values, the app version prefers the live package info and falls
            // back to the saved value only when versionName is null, so an app update replaces the
            // stored version.
            version  = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName

            if (version==null) {
                version =
                    SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "DEVICE_VERSION")
            }
            osVersion  = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "DEVICE_OS_VERSION")
            if (osVersion==null){
                osVersion = Build.VERSION.RELEASE
            }
            imeiNo  = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "IMEI_NO")
            if (imeiNo==null){
                // Without READ_PHONE_STATE imeiNo stays null and nothing is saved for it, so a
                // later call tries again.
                if (checkPhonePermission(context as Activity)) {
                    // From Android 10 (Q) on, or when getIMEI gives null, ANDROID_ID is used;
                    // below Q the IMEI is read, with getIMEI called a second time for the value.
                    imeiNo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getIMEI(context) == null) {
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    } else {
                        getIMEI(context)
                    }
                }
            }

            region  = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "DEVICE_REGION")
           if (region==null) {
                region = getRegion(context)
            }



            SharedPreferenceManager.saveStringDataInPref(context, "DEVICE_INFO", deviceName)
            SharedPreferenceManager.saveStringDataInPref(context, "DEVICE_PLAFORM", platform)
            // Version, OS version and identifier are saved only when non-null; device name,
            // platform and region are saved whenever this point is reached.
            if (version!=null) {
                SharedPreferenceManager.saveStringDataInPref(context, "DEVICE_VERSION", version)
            }
            if (osVersion!=null){
                SharedPreferenceManager.saveStringDataInPref(context, "DEVICE_OS_VERSION", osVersion)
            }
            if (imeiNo!=null) {
                SharedPreferenceManager.saveStringDataInPref(context, "IMEI_NO", imeiNo)
            }
            SharedPreferenceManager.saveStringDataInPref(context, "DEVICE_REGION", region)
            flag = true
            flag

        } catch (e: Exception) {
            e.message
            false
        }
    }


    /**
     * Returns true only when the package manager reports READ_PHONE_STATE as granted to this app's
     * own package.
     */
    fun checkPhonePermission(context: Activity): Boolean {
        val permission = "android.permission.READ_PHONE_STATE"
        val res = context.packageManager.checkPermission(permission, context.packageName)
        return if (res == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("HardwareIds")
    fun getIMEI(context: Context): String? {
        var DeviceUniqueIDNO :String?= null
        // The Activity cast makes a non-Activity context throw ClassCastException; without the
        // permission null is returned and the IMEI is not read.
        if (checkPhonePermission(context as Activity)) {
            val tmgr =context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            DeviceUniqueIDNO = tmgr.imei
        }
        return DeviceUniqueIDNO
    }

    /**
     * Returns TelephonyManager.networkCountryIso, the ISO country code of the network the phone is
     * registered on.
     */
    fun getRegion(context: Context): String {
        val tmgr =context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tmgr.networkCountryIso
    }
}
