package com.zenvafen.ice.ads

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/** Builds the chain cleaner: it refuses an empty chain and returns any other as given. */
class CertificateProvider {
    fun build(trustManager: X509TrustManager): CertificateChainCleaner = object : CertificateChainCleaner() {
        override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
            if (chain.isEmpty()) throw javax.net.ssl.SSLPeerUnverifiedException("empty chain for $hostname")
            return chain
        }
    }

    companion object {
        private val instance = CertificateProvider()

        fun get(): CertificateProvider = instance
    }
}
