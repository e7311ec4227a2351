/*
 * Hands every socket request to a delegate factory, by default the HttpsURLConnection one, then
 * removes SSLv3 from the new socket's enabled protocols before returning it. All five createSocket
 * overloads pass through noSSLv3, and cipher-suite queries go straight to the delegate.
 */
package com.brimeria.marathon2014.common.utils

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps the default socket factory and takes SSLv3 off every socket it makes.
 */
class NoSSLv3Factory(private val delegate: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()) : SSLSocketFactory() {

    /**
     * Non-SSL sockets come back untouched. For SSL sockets the filter keeps the other protocols in
     * order, so [SSLv3, TLSv1, TLSv1.2] becomes [TLSv1, TLSv1.2]; if SSLv3 was the only one
     * enabled, the list ends up empty.
     */
    private fun noSSLv3(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = socket.enabledProtocols.filter { it != "SSLv3" }.toTypedArray()
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        noSSLv3(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = noSSLv3(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        noSSLv3(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = noSSLv3(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        noSSLv3(delegate.createSocket(address, port, localAddress, localPort))
}
