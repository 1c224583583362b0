/*
 * Sequence with no elements, whose take returns this same object.
 */
package com.zenvafen.ice.ads

object EmptyIterable : Sequence<Nothing>, TakeableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun take(n: Int): EmptyIterable = this
}
