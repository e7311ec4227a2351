/*
 * Builds a Retrofit instance for a caller-given base URL, with RxJava call adapting and Gson
 * conversion. getClient goes through initHttpClient, which asks ApiClient for a certificate pinner
 * for the URL. When one comes back, the OkHttp client pins certificates and adds JSON,
 * authorization and Cache-Control headers, and, given a Context, shares one lazily created disk
 * cache. Otherwise a plain client only sets a JSON content type. Each getClient call builds new
 * clients and overwrites sRetrofit.
 */
package com.tcs.marathonproduct.common.network

import android.content.Context
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClientWithCaching {

    /**
     * Holds the last Retrofit built by getClient; it is replaced on every call, not reused.
     */
    private var sRetrofit: Retrofit? = null

    /**
     * Shared by every pinned client, so all of them read and write one cache in the app cache
     * directory; it is created at most once, under the object's lock.
     */
    private var sCache: Cache? = null

    private fun getOkHttpClient(certificatePinner: CertificatePinner, context: Context?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .certificatePinner(certificatePinner)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain -> authHeadersRequest(chain) }
        // Without a Context there is no cache directory, so the client is built with no cache.
        if (context != null) {
            builder.cache(synchronized(this) {
                // The cap is 10 * 1024 * 1024 = 10,485,760 bytes, and later callers get the
                // instance made by the first.
                sCache ?: Cache(context.cacheDir, 10 * 1024 * 1024).also { sCache = it }
            })
        }

        return builder.build()
    }

    private fun authHeadersRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Sets the Accept, Authorization and Cache-Control headers, replacing any the caller gave,
        // and keeps the method and body; the max-age is 60 * 60 * 24 = 86400 seconds, one day.
        return chain.proceed(
            request.newBuilder()
                .header("Accept", "application/json")
                .header("Authorization", "auth-token")
                .header("Cache-Control", "public; max-age=" + (60 * 60 * 24))
                .method(
                    request.method(),
                    request.body()
                )
                .build()
        )
    }


    private fun getOkHttpClientWithoutPinner(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain -> jsonContentRequest(chain) }
        return builder.build()
    }

    private fun jsonContentRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(
            request.newBuilder()
                .header("content-type", "application/json")
                .method(
                    request.method(),
                    request.body()
                )
                .build()
        )
    }

    private fun initHttpClient(url: String?, context: Context?): OkHttpClient {
        val certificatePinner =
            ApiClient.getCertificatePinner(url ?: "")
        var httpClient: OkHttpClient? = null
        // The pinned, caching client is used only when ApiClient returns a pinner for the URL; a
        // null URL is passed on as an empty string.
        if (certificatePinner != null) {
            httpClient = getOkHttpClient(certificatePinner, context)
            if (httpClient != null) {
                return httpClient
            }
        }
        httpClient = getOkHttpClientWithoutPinner()

        return httpClient
    }

    fun getClient(url: String, context: Context?): Retrofit {
        val okHttpClient = initHttpClient(url, context)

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
}
