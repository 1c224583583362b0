package com.zenvafen.ice.ads

import com.zenvafen.ice.ads.fM
import java.util.Comparator

/** 最大值优先 */
object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> = fM as Comparator<Comparable<Any>>
}
