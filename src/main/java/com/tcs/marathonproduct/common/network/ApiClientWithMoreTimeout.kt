/*
 * Builds Retrofit instances for slow calls, with ten-minute connect and read timeouts.
 * getClient(url) chooses a certificate pinner by which configured host the URL contains, then
 * builds a pinned or unpinned OkHttp client. Both kinds attach TokenAuthenticator to refresh the
 * token on authentication failures and CustomInterceptor to add the logout token header. The
 * client property instead builds a body-logging client on the common base URL, without pinning,
 * custom timeouts or the authenticator. Both entry points create new clients on each call and
 * overwrite sRetrofit.
 */
package com.tcs.marathonproduct.common.network

import com.tcs.marathonproduct.common.utils.GlobalCodes
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiClientWithMoreTimeout {

    private var sRetrofit: Retrofit? = null

    @Throws(IOException::class)
    private fun clientInterceptor(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(
            request.newBuilder()
                .method(request.method(), request.body())
                .build()
        )
    }

    private fun getCertificatePinner(url: String): CertificatePinner? {
        val certificatePinner: CertificatePinner.Builder

        // Branches are checked in order and the first host substring found in the URL wins. Each
        // branch pins that hostname to a set of SHA-256 key hashes, and OkHttp accepts a
        // connection when any one of the host's pins matches the certificate chain.
        if (url.contains(GlobalCodes.TRACKING_BASE_SSL)) {
            certificatePinner = CertificatePinner.Builder()
                .add(GlobalCodes.TRACKING_BASE_SSL, "sha256/YxJ4ehZNUdfpQ36HngfLZLSfaYg5Cs79sRrElmOUU0M=")
                .add(GlobalCodes.TRACKING_BASE_SSL, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add(GlobalCodes.TRACKING_BASE_SSL, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")

        } else if (url.contains(GlobalCodes.NON_TRACKING_BASE_SSL)) {
            certificatePinner = CertificatePinner.Builder()
                .add(GlobalCodes.NON_TRACKING_BASE_SSL, "sha256/p9cilUEtn9+uSzxHmTJCqS2sDsWJoh+/AyDp2kMGWfs=")
                .add(GlobalCodes.NON_TRACKING_BASE_SSL, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add(GlobalCodes.NON_TRACKING_BASE_SSL, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")

        } else if (url.contains(GlobalCodes.INSPIRED_BOOTH_SSL)) {
            certificatePinner = CertificatePinner.Builder()
                .add(GlobalCodes.INSPIRED_BOOTH_SSL, "sha256/a9EbZlRX7Ir3jgpgWD4I2yOJ1g7Z9WEqWmVJtX7XiCU=")
                .add(GlobalCodes.INSPIRED_BOOTH_SSL, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")

        } else {
            // A URL matching none of the hosts gets no pinner, which makes initHttpClient build
            // the unpinned client.
            return null
        }


        return certificatePinner.build()
    }

    @JvmStatic
    val client: Retrofit?
        get() {
            val httpClient = OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor()
            // BODY level logs request and response lines, headers and bodies.
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClient.interceptors().add(logging)
            httpClient.interceptors().add { chain: Interceptor.Chain -> clientInterceptor(chain) }
            // Retrofit needs a base URL: the common one, as in ApiClient's parameterless client.
            sRetrofit = Retrofit.Builder()
                .baseUrl(GlobalCodes.BASE_URL_COMMON)
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()


            return sRetrofit
        }

    @JvmStatic
    fun getClient(url: String): Retrofit {
        val okHttpClient = initHttpClient(url)

        sRetrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .build()

        return sRetrofit as Retrofit
    }

    private fun getOkHttpClient(certificatePinner: CertificatePinner): OkHttpClient {
        // 600 * 1000 ms and 10 * 60 s are both 600 seconds, so the two read timeout calls agree;
        // the last value set is the one kept.
        val builder = OkHttpClient.Builder()
            .readTimeout(600 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(600 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .certificatePinner(certificatePinner)
            .readTimeout((10 * 60).toLong(), TimeUnit.SECONDS)
            .authenticator(TokenAuthenticator())
            .addInterceptor(CustomInterceptor())
        return builder.build()
    }


    private fun getOkHttpClientWithoutPinner(): OkHttpClient {

        val builder = OkHttpClient.Builder()
            .readTimeout(600 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(600 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(600, TimeUnit.SECONDS)
            .authenticator(TokenAuthenticator())
            .addInterceptor(CustomInterceptor())
        return builder.build()
    }

    private fun initHttpClient(url: String): OkHttpClient {
        val certificatePinner = getCertificatePinner(url)
        var okHttpClient: OkHttpClient? = null

        if (certificatePinner != null) {
            okHttpClient = getOkHttpClient(certificatePinner)
            if (okHttpClient != null) {
                return okHttpClient
            }
        }

        okHttpClient = getOkHttpClientWithoutPinner()

        return okHttpClient
    }

}
