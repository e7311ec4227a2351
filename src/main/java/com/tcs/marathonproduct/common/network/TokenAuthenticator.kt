/*
 * Refreshes the access token when OkHttp reports an authentication challenge, and resends the
 * failed request with the new "token" header. authenticate filters out retries and the supporter
 * login and logout calls. getUpdatedToken then sends the stored refresh token, encrypted, through
 * ApiClient's VR client, saves the returned token pair and hands back the new access token.
 * Returning null from authenticate lets the failed response reach the caller.
 */
package com.tcs.marathonproduct.common.network

import com.tcs.marathonproduct.common.encrypted_server_data.EncryptedData
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.RefreshTokenRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.model.SearchRunnerApiInterface
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Route
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

class TokenAuthenticator : Authenticator {
    /**
     * Runs the refresh call synchronously on the thread that made the failed request; an
     * IOException from execute propagates out of authenticate.
     */
    private fun getUpdatedToken(token: String?): String? {
        val oldTK = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            MyApp.context,
            "refreshToken_2024"
        )
        val request = RefreshTokenRequest(oldTK)

        val client = ApiClient.getClient(GlobalCodes.VR_BASE_URL)

        val srai = client.create<SearchRunnerApiInterface>(SearchRunnerApiInterface::class.java)

        val encryptData = EncryptedData.encryptData(request, MyApp.context!!)

        val call: Call<VRLoginResponce>? = srai.refreshToken(token, encryptData)

        // A null Call, a null response, or a body that Retrofit leaves null for an unsuccessful
        // status all lead to the null return below.
        val response: Response<VRLoginResponce>? = call?.execute()

        val loginResponse = response?.body()

        // Persist the new access and refresh tokens
        if (loginResponse?.status != null) {
            // Any non-null status counts as success, whatever its value.
            LibrarySharedPreferenceManager.saveStringDataInPref(
                MyApp.context!!,
                "token",
                loginResponse.token
            )

            LibrarySharedPreferenceManager.saveStringDataInPref(
                MyApp.context!!,
                "refreshToken_2024",
                loginResponse.refreshToken
            )


            return loginResponse.token
        }

        return null
    }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
        // A request already resent with a refreshed token is not refreshed again.
        if (response.priorResponse() != null) return null
        if (!response.request().url().toString().contains("supporter-auth/logout") &&
            !response.request().url().toString().contains("supporter-auth/login")
        ) {
            val updatedToken: String?

            val oldTK = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                MyApp.context,
                "token"
            )

            // The current access token from preferences is passed along with the refresh request.
            updatedToken = getUpdatedToken(oldTK)

            if (updatedToken != null) {
                return response.request().newBuilder()
                    .header("token", updatedToken)
                    .build()
            }
        }

        return null
    }
}
