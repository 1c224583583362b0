package com.zenvafen.ice.ads

import com.zenvafen.ice.ads.JP
import com.zenvafen.ice.ads.LP
import com.zenvafen.ice.ads.hP
import com.zenvafen.ice.ads.oQ
import kotlin.coroutines.CoroutineContext

/** 在给定作用域中启动协程，返回对应的 [oQ]。 */
fun JP.launch(
    context: CoroutineContext,
    start: LP,
    block: suspend JP.() -> Unit
): oQ = hP.a(this, context, start, block)

/** 按位掩码 [mask] 选用默认参数后启动协程。 */
fun launchWithDefaults(
    scope: JP,
    context: CoroutineContext?,
    start: LP?,
    block: suspend JP.() -> Unit,
    mask: Int,
    marker: Any?
): oQ = hP.b(scope, context, start, block, mask, marker)

/** 在 [context] 中执行 [block] 并返回其结果。 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend JP.() -> T
): T = hP.c(context, block)
