/*
 * Unit tests that pin down how several small helpers in this package behave: a one-shot handled
 * flag, a descending comparator, an empty iterable, a coroutine channel builder and a certificate
 * chain cleaner. Each test calls the helper directly and checks its results against fixed values.
 * The certificate test needs a chain.pem resource beside the test class holding four X.509
 * certificates in a fixed order.
 */
package com.zenvafen.ice.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.channels.toList
import org.junit.Test

class LibraryMirrorsTest {
    @Test
    fun mirrorsWorkAsTheLibraryTheyStandFor() {
        val failed = FailedResult(IllegalStateException("x"))
        // markHandled answers true only the first time; a second call on the same result must
        // report false.
        assertTrue(failed.markHandled())
        assertFalse(failed.markHandled())
        @Suppress("UNCHECKED_CAST")
        val numbers = mutableListOf(2, 5, 1) as MutableList<Comparable<Any>>
        numbers.sortWith(ReverseComparator)
        // [2, 5, 1] in reverse natural order gives [5, 2, 1].
        assertEquals(listOf(5, 2, 1), numbers)
        // reversed() flips the comparator back to ascending order, so the same list becomes [1, 2,
        // 5].
        numbers.sortWith(ReverseComparator.reversed())
        assertEquals(listOf(1, 2, 5), numbers)
        // take(3) on an empty iterable yields nothing, so the count is 0 rather than 3.
        assertEquals(0, EmptyIterable.take(3).count())
    }

    @Test
    fun produceChannelSendsThenClosesAndAwaitCloseRunsItsBlock() = kotlinx.coroutines.runBlocking {
        var completed = false
        // The onCompletion flag is checked only at the end, after the second channel has been
        // cancelled.
        val numbers = produceChannel(onCompletion = { completed = true }) {
            send(1)
            send(2)
        }
        // toList drains the channel until it is closed, so this returns only if the producer
        // closes the channel after sending 1 and 2.
        assertEquals(listOf(1, 2), numbers.toList())
        var closed = false
        val waiting = produceChannel<Int> {
            send(3)
            // awaitClose keeps the producer suspended after sending 3 until the channel is closed
            // or cancelled, then runs its block.
            awaitClose { closed = true }
        }
        assertEquals(3, waiting.receive())
        // Cancelling ends the wait in awaitClose; yield gives the producer a turn to run its block
        // before the flags are read.
        waiting.cancel()
        kotlinx.coroutines.yield()
        assertTrue(completed && closed)
    }

    @Test(expected = NullPointerException::class)
    fun chainCleanerRefusesANullTrustManager() {
        // Invoking by reflection with null gets past Kotlin's compile-time null check; the test
        // passes only if the call throws NullPointerException.
        val method = CertificateChainCleaner.Companion::class.java.getMethod("forTrustManager", javax.net.ssl.X509TrustManager::class.java)
        try {
            method.invoke(CertificateChainCleaner.Companion, null)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Reflection wraps whatever the method throws, so the cause is rethrown to match the
            // expected exception type.
            throw e.cause!!
        }
    }

    // The cleaner follows signatures from the leaf to a trusted root, skipping a look-alike; a chain
    // that reaches no trusted root is refused.
    @Test
    fun chainCleanerBuildsThePathToATrustedRoot() {
        // The order in the resource fixes the destructuring: root, intermediate, leaf, then a
        // certificate outside the chain.
        val (root, inter, leaf, stranger) = java.security.cert.CertificateFactory.getInstance("X.509")
            .generateCertificates(javaClass.getResourceAsStream("chain.pem")).map { it as java.security.cert.X509Certificate }
        // The check methods do nothing, so the trust the cleaner sees comes from
        // getAcceptedIssuers alone.
        fun trusting(vararg roots: java.security.cert.X509Certificate) = object : javax.net.ssl.X509TrustManager {
            override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) = Unit
            override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) = Unit
            override fun getAcceptedIssuers() = arrayOf(*roots)
        }
        // The input leaf, stranger, inter must come back as leaf, inter, root: the stranger is
        // dropped, and the trusted root is added even though it was not in the input.
        assertEquals(listOf(leaf, inter, root),
            CertificateChainCleaner.Companion().forTrustManager(trusting(root)).clean(listOf(leaf, stranger, inter), "h"))
        try {
            // Trusting only the stranger leaves no trusted root to reach, so clean must throw
            // SSLPeerUnverifiedException; reaching fail() means it did not.
            CertificateChainCleaner.Companion().forTrustManager(trusting(stranger)).clean(listOf(leaf, inter), "h")
            org.junit.Assert.fail()
        } catch (expected: javax.net.ssl.SSLPeerUnverifiedException) {
        }
    }
}
