/*
 * Builds Retrofit instances that use Gson conversion and RxJava call adapters. The no-argument
 * getClient targets the common base URL, with body logging and a pass-through interceptor.
 * getClient(baseUrl) gets its HTTP client from initHttpClient: getCertificatePinner matches the
 * URL against known hosts, a match gives a pinned client and no match gives an unpinned one, and
 * both carry TokenAuthenticator and CustomInterceptor. Every call builds a fresh Retrofit and
 * stores it in sRetrofit, replacing the previous one.
 */
package com.tcs.marathonproduct.common.network

import com.tcs.marathonproduct.common.utils.GlobalCodes

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Read timeout in seconds. Both client builders apply it after the millisecond read timeout,
     * so this later call is the one that counts, and both values come to 30 s.
     */
    private const val TIMEOUT = 30
    /**
     * Holds the most recently built Retrofit. Each getClient overload overwrites it before
     * returning it, so no instance is reused across calls.
     */
    private var sRetrofit: Retrofit? = null

    /**
     * The new request also keeps the old URL and headers, so this interceptor passes the call on
     * unchanged.
     */
    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // Rebuild the request with its original method and body
        val requestBuilder = oldRequest.newBuilder()
            .method(oldRequest.method(), oldRequest.body())
        return chain.proceed(requestBuilder.build())
    }

    @JvmStatic
    fun getClient(): Retrofit? {
        // This client sets no timeouts, authenticator or pinning, so OkHttp's defaults apply.
        val okHttpClient = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order they were added, so logging sees the request
        // before the pass-through step. BODY level logs the headers and full bodies.
        okHttpClient.interceptors().add(logging)
        okHttpClient.interceptors()
            .add(Interceptor { chain -> interceptRequest(chain) })
        // Retrofit needs a base URL: the common one, which getClient(baseUrl) callers pass most often.
        sRetrofit = Retrofit.Builder().baseUrl(GlobalCodes.BASE_URL_COMMON).client(okHttpClient.build())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
        return sRetrofit
    }

    @JvmStatic
    fun getClient(baseUrl: String): Retrofit {
        // Unlike the no-argument overload, this client is chosen per URL and has no logging
        // interceptor.
        sRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(initHttpClient(baseUrl))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return sRetrofit as Retrofit
    }

    private fun getOkHttpClient(certificatePinner: CertificatePinner): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30000.toLong(),
                TimeUnit.MILLISECONDS)
            .connectTimeout(30000.toLong(),
                TimeUnit.MILLISECONDS)
            .certificatePinner(certificatePinner)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .authenticator(TokenAuthenticator())
            .addInterceptor(CustomInterceptor())
            .build()
    }

    private fun getOkHttpClientWithoutPinner(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30000.toLong(),
                TimeUnit.MILLISECONDS)
            .connectTimeout(30000.toLong(),
                TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .authenticator(TokenAuthenticator())
            .addInterceptor(CustomInterceptor())
            .build()
    }

    /**
     * A URL containing GlobalCodes.TRACKING_BASE_SSL gets a pinned client, and one matching none
     * of the three host constants gets the unpinned client. Timeouts, authenticator and
     * interceptor are the same in both cases.
     */
    private fun initHttpClient(url: String): OkHttpClient {
        val certificatePinner = getCertificatePinner(url)
        return if (certificatePinner != null) getOkHttpClient(certificatePinner)
        else getOkHttpClientWithoutPinner()
    }

    /**
     * Matching is by substring, and the branches are tested in order, so the first host constant
     * found in baseUrl decides. OkHttp accepts a connection to that host when any one of the
     * listed SHA-256 pins matches the served certificate chain.
     */
    internal fun getCertificatePinner(baseUrl: String): CertificatePinner? {
        val pinner: CertificatePinner?
        when {
            baseUrl.contains(GlobalCodes.TRACKING_BASE_SSL) -> {
                pinner = CertificatePinner.Builder().add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/W3mO+OogcUGcNObfYvwlO+8zURKBAzRO3ooIDKT/J7s=").add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=").add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=").add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/YxJ4ehZNUdfpQ36HngfLZLSfaYg5Cs79sRrElmOUU0M=").add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=").add(GlobalCodes.TRACKING_BASE_SSL,
                    "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=").build()
            }

            baseUrl.contains(GlobalCodes.NON_TRACKING_BASE_SSL) -> {
                pinner = CertificatePinner.Builder().add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/W3mO+OogcUGcNObfYvwlO+8zURKBAzRO3ooIDKT/J7s=").add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=").add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=").add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/YxJ4ehZNUdfpQ36HngfLZLSfaYg5Cs79sRrElmOUU0M=").add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=").add(GlobalCodes.NON_TRACKING_BASE_SSL,
                    "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=").build()
            }

            // This host has its own five pins, and three of them also appear in the six used by
            // the two branches above.
            baseUrl.contains(GlobalCodes.INSPIRED_BOOTH_SSL) -> {
                pinner = CertificatePinner.Builder().add(GlobalCodes.INSPIRED_BOOTH_SSL,
                    "sha256/+xQe12BIvBRDXLqMxlGFK/VWAXFwNIGbi36BzHwOrH8=").add(GlobalCodes.INSPIRED_BOOTH_SSL,
                    "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=").add(GlobalCodes.INSPIRED_BOOTH_SSL,
                    "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=").add(GlobalCodes.INSPIRED_BOOTH_SSL,
                    "sha256/a9EbZlRX7Ir3jgpgWD4I2yOJ1g7Z9WEqWmVJtX7XiCU=").add(GlobalCodes.INSPIRED_BOOTH_SSL,
                    "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=").build()
            }
            else -> pinner = null
        }
        // Null means no pinning, and initHttpClient then falls back to the unpinned client.
        return pinner
    }
}
