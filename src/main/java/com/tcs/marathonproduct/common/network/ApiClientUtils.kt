/*
 * Builds an OkHttpClient whose TLS socket factory comes from an SSLContext set up with the
 * platform's default trust managers, and adds TokenAuthenticator and CustomInterceptor.
 */
package com.tcs.marathonproduct.common.network

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

fun getUnsafeOkHttpClient(): OkHttpClient {
    try {
        // Use the platform's default trust manager to validate certificate chains
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates. Later
        // the first returned manager is cast to X509TrustManager, which OkHttp needs alongside the
        // socket factory.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

        // Install the trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        builder.authenticator(TokenAuthenticator())
        builder.addInterceptor(CustomInterceptor())
        return builder.build()
    } catch (e: Exception) {
        // Any failure, such as an unavailable algorithm, is rethrown as an unchecked exception, so
        // callers get no client.
        throw RuntimeException(e)
    }
}
