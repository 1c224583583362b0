package com.zenvafen.ice.ads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

interface DeclarationContainer

interface TakeableSequence<T> : Sequence<T> {
    fun take(n: Int): Sequence<T>
}

object DebugStrings {
    fun simpleClassName(any: Any): String = any.javaClass.simpleName
}

/** A cancellable wait: resumes [delegate] once; getResult() gives the result at once when it came before. */
class CancellableWait<T>(private val delegate: kotlin.coroutines.Continuation<T>, private val mode: Int) : kotlin.coroutines.Continuation<T> {
    private var suspended = false
    private var done = false
    private var early: Result<T>? = null

    override val context: CoroutineContext get() = delegate.context

    /** Cancelling the job resumes the wait with the cancellation. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun initCancellability() {
        context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    fun getResult(): Any? = synchronized(this) {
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
class ProducerCoroutine<E>(context: CoroutineContext, private val ch: kotlinx.coroutines.channels.Channel<E>) :
    kotlinx.coroutines.AbstractCoroutine<Unit>(context, true, true), kotlinx.coroutines.channels.ProducerScope<E>,
    kotlinx.coroutines.channels.ReceiveChannel<E> by ch,
    kotlinx.coroutines.channels.SendChannel<E> by ch {
    override val channel: kotlinx.coroutines.channels.SendChannel<E> get() = this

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
