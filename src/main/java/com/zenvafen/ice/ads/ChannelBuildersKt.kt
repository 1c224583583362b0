/*
 * Helpers for the sending side of a channel. produceChannel builds a Channel with the chosen
 * capacity and overflow policy, wraps it in a ProducerCoroutine on the scope's combined context,
 * starts it, and returns the coroutine as the receive side. awaitClose suspends the producer until
 * the channel closes and then runs a cleanup block.
 */
package com.zenvafen.ice.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.experimental.ExperimentalTypeInference

/**
 * 挂起直到通道关闭，无论正常结束还是出错都会调用 [block]。
 * 只能在生产者协程中调用。
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The calling context's Job is compared with this scope by identity, so a call from a child
    // coroutine or from any other context throws IllegalStateException.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cancellable = CancellableWait<Unit>(uCont.intercepted(), 1)
            cancellable.initCancellability()
            // Closing the channel resumes the wait; if the wait ends by cancellation instead, the
            // finally block still runs block.
            invokeOnClose { cancellable.resume(Unit) }
            cancellable.getResult()
        }
    } finally {
        block()
    }
}

/**
 * 启动一个向新建通道发送数据的协程，并返回该通道。
 * [onCompletion] 不为空时在协程结束后调用。
 */
@OptIn(ExperimentalTypeInference::class, ExperimentalCoroutinesApi::class)
fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel: Channel<E> = Channel(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) {
        coroutine.invokeOnCompletion(onCompletion)
    }
    // The coroutine is passed as both receiver and completion, so block runs with that coroutine
    // as its ProducerScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}
