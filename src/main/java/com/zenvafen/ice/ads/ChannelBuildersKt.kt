package com.zenvafen.ice.ads

import com.zenvafen.ice.ads.CP
import com.zenvafen.ice.ads.JP
import com.zenvafen.ice.ads.LP
import com.zenvafen.ice.ads.UQ
import com.zenvafen.ice.ads.VQ
import com.zenvafen.ice.ads.XQ
import com.zenvafen.ice.ads.hR
import com.zenvafen.ice.ads.iR
import com.zenvafen.ice.ads.kR
import com.zenvafen.ice.ads.lP
import com.zenvafen.ice.ads.oM
import com.zenvafen.ice.ads.oQ
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.experimental.ExperimentalTypeInference

/**
 * 挂起直到通道关闭，无论正常结束还是出错都会调用 [block]。
 * 只能在生产者协程中调用。
 */
suspend fun iR<*>.awaitClose(block: () -> Unit) {
    check(coroutineContext[oQ] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cancellable = lP<Unit>(uCont.intercepted(), 1)
            cancellable.z()
            l { cancellable.resume(Unit) }
            cancellable.v()
        }
    } finally {
        block()
    }
}

/**
 * 启动一个向新建通道发送数据的协程，并返回该通道。
 * [onCompletion] 不为空时在协程结束后调用。
 */
@OptIn(ExperimentalTypeInference::class)
fun <E> JP.produceChannel(
    context: CoroutineContext = oM,
    capacity: Int = 0,
    onBufferOverflow: UQ = UQ.SUSPEND,
    start: LP = LP.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend iR<E>.() -> Unit
): kR<E> {
    val channel: VQ<E> = XQ.b(capacity, onBufferOverflow, null, 4, null)
    val newContext = CP.e(this, context)
    val coroutine = hR(newContext, channel)
    if (onCompletion != null) {
        coroutine.Y(onCompletion)
    }
    coroutine.D0(start, coroutine, block)
    return coroutine
}
