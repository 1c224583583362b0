package com.zenvafen.ice.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

// Short names under which the decompiled files refer to library types.
typealias JP = CoroutineScope
typealias LP = CoroutineStart
typealias oQ = Job

/** Coroutine builders: a = launch, b = launch with default context and start, c = withContext. */
object hP {
    fun a(scope: JP, context: CoroutineContext, start: LP, block: suspend JP.() -> Unit): oQ =
        scope.kLaunch(context, start, block)

    fun b(scope: JP, context: CoroutineContext?, start: LP?, block: suspend JP.() -> Unit, mask: Int, marker: Any?): oQ =
        a(scope, context ?: EmptyCoroutineContext, start ?: LP.DEFAULT, block)

    suspend fun <T> c(context: CoroutineContext, block: suspend JP.() -> T): T =
        kWithContext(context, block)
}

/** Natural order. */
object fM : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

interface DeclarationContainer

interface TakeableSequence<T> : Sequence<T> {
    fun take(n: Int): Sequence<T>
}

object DebugStrings {
    fun simpleClassName(any: Any): String = any.javaClass.simpleName
}
