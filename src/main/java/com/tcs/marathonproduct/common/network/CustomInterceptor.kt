/*
 * Adds the saved supporter token, read from shared preferences under "supporterToken_2024", as the
 * "token" header to requests whose URL contains "supporter-auth/logout"; every other request goes
 * through unchanged.
 */
package com.tcs.marathonproduct.common.network

import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.MyApp
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CustomInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The logout call carries the supporter token in a header
        val newRequest: Request = if (request.url().toString().contains("supporter-auth/logout")) {
            val to = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                MyApp.context,
                "supporterToken_2024"
            )

            // header() replaces any existing "token" value rather than adding a second one.
            request.newBuilder().header("token", to.toString()).build()
        } else request

        val response = chain.proceed(newRequest)
        return response
    }
}
