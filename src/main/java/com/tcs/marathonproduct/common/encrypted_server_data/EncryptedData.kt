/*
 * Builds an encrypted request from any object. A new random AES key and IV encrypt the object's
 * JSON form, and the AES key is passed through encryptRSA with a public key. The result bundles
 * the ciphertext, the wrapped key and the plain IV into one request.
 */
package com.tcs.marathonproduct.common.encrypted_server_data

import android.content.Context

import com.google.gson.Gson
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGetRegIDEncryptedRequest

class EncryptedData {

    companion object {

        fun encryptData(data: Any, context: Context): VRGetRegIDEncryptedRequest {
            // A new key and IV are drawn on every call; 32 and 16 are the character counts passed
            // to randomString.
            val key: String = EncryptionHelper.getInstance(MyApp.context).randomString(32)
            val iv: String = EncryptionHelper.getInstance(MyApp.context).randomString(16)

            // A public key saved in preferences under the newKey-derived name takes priority; the
            // embedded PEM is used only when that lookup returns null.
            val pubKey: String = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                MyApp.context,
                LibraryUtils.newKey("public_key")
            ) ?: "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuSG7bvApEdEPqW84G9Nw\n2D4NgVfVH4sB7AfV0ZGYo65dlP5SFob5Ui6+erRn030NSW2pSvXyd1/KvwKZeqsN\nCKxBpZVbzj/aJVad6Y21lkhwxjBwbmET925XhDU2ILmDTkZsWORiEqMCTaioXzs5\nixtO3eDu0XykQKu3BGaHCpNi0K8V38PNZ/FdpdAO6ukg9dLctM+UwvGTOHzta7na\nL1qBQHGSIQ8opAADGdKAXRGb45oUlgUFzrDDlq712h9KKGpyCLVFAXPh0xege+zY\nER4+W9OBBi+Arogog2xHq+Wz5nowwThsvYNZ7UEKGTdRRj7TPgu1mTcSLsV6T+sJ\nJwIDAQAB\n-----END PUBLIC KEY-----"

            val encodedKey: String = EncryptionHelper.getInstance(MyApp.context).encryptRSA(key, pubKey)

            // Gson serializes any object, so data needs no special type.
            val t = Gson().toJson(data)

            val encData = EncryptionHelper.getInstance(context).encryptAESWithIV(t, key, iv)
            // The IV travels unencrypted, while the key appears only in its RSA-wrapped form.
            return VRGetRegIDEncryptedRequest(encData, encodedKey, iv)
        }

    }
}
