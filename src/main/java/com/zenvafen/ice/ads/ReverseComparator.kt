/*
 * Orders comparables largest first by comparing b with a; reversing it gives natural ascending
 * order.
 */
package com.zenvafen.ice.ads

import java.util.Comparator

/** 最大值优先 */
object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = naturalOrder()
}
