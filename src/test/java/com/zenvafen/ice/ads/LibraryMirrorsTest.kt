package com.zenvafen.ice.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryMirrorsTest {
    @Test
    fun mirrorsWorkAsTheLibraryTheyStandFor() {
        val failed = FailedResult(IllegalStateException("x"))
        assertTrue(failed.markHandled())
        assertFalse(failed.markHandled())
        @Suppress("UNCHECKED_CAST")
        val numbers = mutableListOf(2, 5, 1) as MutableList<Comparable<Any>>
        numbers.sortWith(ReverseComparator)
        assertEquals(listOf(5, 2, 1), numbers)
        numbers.sortWith(ReverseComparator.reversed())
        assertEquals(listOf(1, 2, 5), numbers)
        assertEquals(0, EmptyIterable.take(3).count())
    }

    @Test(expected = NullPointerException::class)
    fun chainCleanerRefusesANullTrustManager() {
        val method = CertificateChainCleaner.Companion::class.java.getMethod("forTrustManager", javax.net.ssl.X509TrustManager::class.java)
        try {
            method.invoke(CertificateChainCleaner.Companion, null)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause!!
        }
    }
}
