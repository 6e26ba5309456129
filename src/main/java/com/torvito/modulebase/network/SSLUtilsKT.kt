/*
 * Builds the SSL socket factory and the matching X509 trust manager that OkHttp takes as a pair.
 * Both use the platform's default trusted certificates.
 */
package com.torvito.modulebase.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * OkHttp 的 HTTPS 配置：用系统信任的证书校验服务器（TLS）。
 */
object SSLUtilsKT {

    class SSLParams(
        val sSLSocketFactory: SSLSocketFactory,
        val trustManager: X509TrustManager
    )

    @JvmStatic
    fun getSslSocketFactory(): SSLParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        /**
         * A null KeyStore makes the factory load the system default trust store.
         */
        factory.init(null as KeyStore?)
        /**
         * first() throws if no X509 trust manager is offered.
         */
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        /**
         * With null key managers, no client certificate is presented.
         */
        sslContext.init(null, arrayOf(trustManager), null)
        return SSLParams(sslContext.socketFactory, trustManager)
    }
}
