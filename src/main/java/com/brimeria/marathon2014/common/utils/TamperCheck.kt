/*
 * Decides whether the app may run by combining a signing-certificate hash match with debugger and
 * emulator checks. check first requires the SHA-256 of a signer certificate to equal the SIGNATURE
 * string resource. It then calls allowAppToOpen, which passes a build signed with the Android
 * debug certificate outright. Any other build must have no debugger attached and no emulator
 * marker in its Build fields.
 */
package com.brimeria.marathon2014.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.util.Base64
import com.brimeria.marathon2014.R
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

object TamperCheck {
    @SuppressLint("PackageManagerGetSignatures")
    private fun checkAppSignature(context: Context): Boolean {
        var flag = false
        try {
            val packageInfo: PackageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            for (signature in packageInfo.signatures!!) {
                //SHA 256
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(signature.toByteArray())
                val appSHA256Sign = Base64.encodeToString(
                    digest.digest(),
                    Base64.NO_WRAP
                )

                if (context.resources.getString(R.string.SIGNATURE) == appSHA256Sign) {
                    flag = true
                    break
                } else flag = false
            }
        } catch (ex: Exception) {
            flag = false
        }
        return flag
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun isSignedWithDebugKeystore(context: Context): Boolean {
        val androidDebugDistinguishedName = X500Principal("CN=Android Debug,O=Android,C=US")

        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )

            val certificateFactory = CertificateFactory.getInstance("X.509")

            for (signature in packageInfo.signatures!!) {
                val stream = ByteArrayInputStream(signature.toByteArray())
                val x509Certificate: X509Certificate =
                    certificateFactory.generateCertificate(stream) as X509Certificate

                if (x509Certificate.subjectX500Principal == androidDebugDistinguishedName)
                    return true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        }

        return false
    }

    private fun isDebugBuild(context: Context): Boolean {
        return isSignedWithDebugKeystore(context)
    }

    /**
     * Joins seven Build fields into one lowercased string and flags an emulator if any of eight
     * substrings appears anywhere in it. For example, a MODEL such as "sdk_gphone64" matches on
     * "sdk".
     */
    private fun isRunningOnEmulator(): Boolean {
        var phoneModel = Build.FINGERPRINT
        phoneModel += Build.DEVICE
        phoneModel += Build.MODEL
        phoneModel += Build.BRAND
        phoneModel += Build.PRODUCT
        phoneModel += Build.MANUFACTURER
        phoneModel += Build.HARDWARE

        return phoneModel.lowercase().let {
            it.contains("generic") || it.contains("unknown") || it.contains("emulator")
                    || it.contains("sdk") || it.contains("genymotion") || it.contains("x86")
                    || it.contains("goldfish") || it.contains("test-keys")
        }

    }

    private fun allowAppToOpen(context: Context): Boolean {
        val debugger: Boolean = Debug.isDebuggerConnected()
        // A debug-signed build skips the debugger and emulator tests; otherwise both must come
        // back negative.
        return isDebugBuild(context) || (!debugger && !isRunningOnEmulator())
    }

    fun check(context: Context): Boolean {
        // Both conditions must hold, and the signature test runs first and short-circuits the
        // rest.
        return checkAppSignature(context) && allowAppToOpen(context)
    }
}
