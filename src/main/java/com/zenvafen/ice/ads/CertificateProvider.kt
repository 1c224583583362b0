package com.zenvafen.ice.ads

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Builds the chain cleaner: from the leaf it follows each certificate's signer among the rest of the
 * chain up to a root that the trust manager accepts, and drops the certificates off that path; it
 * refuses a chain that reaches no trusted root.
 */
class CertificateProvider {
    fun build(trustManager: X509TrustManager): CertificateChainCleaner = object : CertificateChainCleaner() {
        override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
            if (chain.isEmpty()) throw SSLPeerUnverifiedException("empty chain for $hostname")
            val rest = chain.drop(1).toMutableList()
            val cleaned = mutableListOf(chain[0])
            repeat(MAX_SIGNERS) {
                val last = cleaned.last() as X509Certificate
                trustManager.acceptedIssuers.firstOrNull { signs(it, last) }?.let {
                    if (it != last) cleaned.add(it)
                    return cleaned
                }
                val signer = rest.firstOrNull { it is X509Certificate && signs(it, last) }
                    ?: throw SSLPeerUnverifiedException("no trusted root for $hostname")
                rest.remove(signer)
                cleaned.add(signer)
            }
            throw SSLPeerUnverifiedException("chain too long for $hostname")
        }
    }

    private fun signs(signer: Certificate, cert: X509Certificate): Boolean =
        (signer as X509Certificate).subjectX500Principal == cert.issuerX500Principal &&
            runCatching { cert.verify(signer.publicKey) }.isSuccess

    companion object {
        private const val MAX_SIGNERS = 9
        private val instance = CertificateProvider()

        fun get(): CertificateProvider = instance
    }
}
