package com.vungle.ads.internal.network

import com.dorlalio.SingletonListFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Delegates to the system default proxy selector, falling back to a direct connection on failure.
 */
class SystemProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        try {
            // Errors from the default selector are dropped here so they never reach the caller.
            getDefault().connectFailed(uri, address, e);
        } catch (ignored : Exception) {
        }
    }

    override fun select(uri: URI?): List<Proxy> {
        return try {
            // Any exception, including a missing default selector, falls back to a direct
            // connection.
            getDefault().select(uri)
        } catch (ignored : Exception) {
            SingletonListFactory.singletonListOf(Proxy.NO_PROXY)
        }
    }
}
