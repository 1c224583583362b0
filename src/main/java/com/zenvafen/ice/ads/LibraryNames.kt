package com.zenvafen.ice.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

// Short names under which the decompiled files refer to library types.
typealias JP = CoroutineScope
typealias LP = CoroutineStart
typealias oQ = Job
typealias nM = CoroutineContext
typealias hM = kotlin.coroutines.AbstractCoroutineContextElement
typealias EP = kotlinx.coroutines.CoroutineExceptionHandler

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

// Channel builder names (kotlinx.coroutines.channels) used by ChannelBuildersKt.
typealias UQ = kotlinx.coroutines.channels.BufferOverflow
typealias VQ<E> = kotlinx.coroutines.channels.Channel<E>
typealias kR<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias iR<E> = kotlinx.coroutines.channels.ProducerScope<E>

val oM: CoroutineContext = EmptyCoroutineContext

/** Runs [handler] once the producer's channel is closed. */
fun iR<*>.l(handler: (Throwable?) -> Unit) = channel.invokeOnClose(handler)

/** Channel factory: b = Channel(capacity, overflow). */
object XQ {
    fun <E> b(capacity: Int, overflow: UQ, onUndelivered: ((E) -> Unit)?, mask: Int, marker: Any?): VQ<E> =
        kotlinx.coroutines.channels.Channel(capacity, overflow, onUndelivered)
}

/** e = the scope's context joined with [context]. */
object CP {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun e(scope: JP, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}

/** A cancellable wait: resumes [delegate] once; v() gives the result at once when it came before. */
class lP<T>(private val delegate: kotlin.coroutines.Continuation<T>, private val mode: Int) : kotlin.coroutines.Continuation<T> {
    private var suspended = false
    private var done = false
    private var early: Result<T>? = null

    override val context: CoroutineContext get() = delegate.context

    /** Cancelling the job resumes the wait with the cancellation. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun z() {
        context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    fun v(): Any? = synchronized(this) {
        val r = early
        if (r != null) r.getOrThrow() else run {
            suspended = true
            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<T>) {
        synchronized(this) {
            if (done) return
            done = true
            if (!suspended) {
                early = result
                return
            }
        }
        delegate.resumeWith(result)
    }
}

/** A producer coroutine: a job that sends into [ch] and is read as its receive side; closes [ch] when it ends. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class hR<E>(context: CoroutineContext, private val ch: VQ<E>) :
    kotlinx.coroutines.AbstractCoroutine<Unit>(context, true, true), iR<E>, kR<E> by ch,
    kotlinx.coroutines.channels.SendChannel<E> by ch {
    override val channel: kotlinx.coroutines.channels.SendChannel<E> get() = this

    fun Y(handler: (Throwable?) -> Unit) {
        invokeOnCompletion(handler)
    }

    fun D0(start: LP, receiver: Any?, block: suspend iR<E>.() -> Unit) = start(start, this, block)

    override fun onCompleted(value: Unit) {
        ch.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        ch.close(cause)
    }

    override fun cancel(cause: kotlinx.coroutines.CancellationException?) {
        val e = cause ?: kotlinx.coroutines.CancellationException("Producer cancelled")
        ch.cancel(e)
        super<kotlinx.coroutines.AbstractCoroutine>.cancel(e)
    }
}

/** A suspended step that runs [invokeSuspend] on resumption and hands its outcome to [completion]. */
abstract class BaseContinuation(val completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.Continuation<Any?> {
    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        releaseIntercepted()
        completion!!.resumeWith(outcome)
    }
}

/** Marks a continuation whose interceptor was released; it must never run again. */
object ReleasedContinuation : kotlin.coroutines.Continuation<Any?> {
    override val context: CoroutineContext get() = error("This continuation is already complete")
    override fun resumeWith(result: Result<Any?>) = error("This continuation is already complete")
}
